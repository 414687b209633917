// Stand-in of the game (Minecraft 1.11).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Every rule is true until it is set. */
public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public void func_82764_b(String rule, String value)
	{
		rules.put(rule, value);
	}

	public boolean func_82766_b(String rule)
	{
		// Unset reads true here; the game gives false for unknown rules.
		return !rules.containsKey(rule) || Boolean.parseBoolean(rules.get(rule));
	}
}

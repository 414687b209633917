// Stand-in of the game (Minecraft 1.11).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** A typed map: a missing key, or one of another type, reads as false or 0. */
public class NBTTagCompound
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value)
	{
		tags.put(key, value);
	}

	public void func_74776_a(String key, float value)
	{
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(tags.get(key));
	}

	public float func_74760_g(String key)
	{
		Object tag = tags.get(key);
		// An int tag gives 0; the game converts any number.
		return tag instanceof Float ? (Float) tag : 0F;
	}

	public int func_74762_e(String key)
	{
		Object tag = tags.get(key);
		return tag instanceof Integer ? (Integer) tag : 0;
	}
}

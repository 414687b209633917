// Stand-in of the game (Minecraft 1.11).
package net.minecraft.world;

public class DifficultyInstance
{
	private final EnumDifficulty worldDifficulty;

	/**
	 * Ignores three arguments the game uses.
	 */
	public DifficultyInstance(EnumDifficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
	{
		this.worldDifficulty = worldDifficulty;
	}
}

// Stand-in of Forge (for Minecraft 1.11).
package net.minecraftforge.fml.common.event;

/**
 * Empty, unlike Forge's event, which gives the mod's log and config file.
 */
public class FMLPreInitializationEvent {}

// Stand-in of Forge (for Minecraft 1.11).
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		/**
		 * Overwrites an existing name; Forge throws instead.
		 */
		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name)
		{
			registryName = name;
			return (T) this;
		}

		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}

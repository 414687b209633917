// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain, path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain.toLowerCase();
		this.path = path.toLowerCase();
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}

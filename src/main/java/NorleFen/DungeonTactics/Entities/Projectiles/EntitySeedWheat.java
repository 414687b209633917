/*
 * Seed projectile that marks its upgrades with trail particles while flying and, when it hits,
 * spawns a burst, deals damage, can ignite and knock back the struck entity, and then removes
 * itself. Only the burst and the knockback run whatever field_72995_K holds; damage, fire and
 * removal need it false. Its three public fields carry the upgrades and round-trip through NBT
 * under the keys fire, damage and knockbackStrength.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySeedWheat extends EntityThrowable{

	public boolean fire = false;
	public int damage = 0;
	/**
	 * Zero disables knockback; each point adds 0.6 to the push factor.
	 */
	public int knockbackStrength = 0;

	public EntitySeedWheat(World world) {
		super(world);
	}

	public EntitySeedWheat(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
	}
	
	/**
	 * Trail particles for damage and fire upgrades.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// A crit trail shows when damage is above 0, and a flame trail shows when fire
		// is set.
		if (damage > 0)
		{
			func_130014_f_().func_175688_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		
		if (fire) {
			func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	/**
	 * Damages, ignites and knocks back the hit entity, then removes the seed.
	 */
	@Override
	protected void func_70184_a(RayTraceResult movingObjectPosition) {
		World world = this.func_130014_f_();
		// this is just fancy poof for when it breaks
		for (int i = 0; i < 8; i++) {
			world.func_175688_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 0.3f, field_70161_v, 0D, 0D, 0D, new int[0]);
		}
		if (movingObjectPosition.field_72308_g != null)
		{
			if (!world.field_72995_K) {
				float damageAmount = 0f;
				// Damages entity
				if (movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
					// Living targets take 1 plus a float in [0, 1) plus damage / 2, since
					// nextInt(1) is 0; damage 5 and 0.1 give 1 + 0.1 + 2 = 3.1.
					damageAmount = 1 + world.field_73012_v.nextInt(1) + world.field_73012_v.nextFloat() + damage / 2;
				}

				// Non-living targets reach this call with an amount of 0.
				movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damageAmount);
				if (fire) {
					// 3.1 truncates to 3, and minus damage / 2 of 2 this gives 1.
					movingObjectPosition.field_72308_g.func_70015_d((int)damageAmount - (damage / 2));
				}
			}
			
			if (knockbackStrength > 0)
             {
                 float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                 if (horizontalSpeed > 0.0F)
                 {
                     // Each horizontal component is divided by horizontalSpeed and multiplied by
                     // 0.6 per knockback point, with 0.1 fixed as the middle argument.
                     movingObjectPosition.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / horizontalSpeed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / horizontalSpeed);
                 }
             }
		}
		
		if (!world.field_72995_K) {
			// remove entity on impact
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);
		tagCompound.func_74757_a("fire", this.fire);
		tagCompound.func_74768_a("damage", this.damage);
		tagCompound.func_74768_a("knockbackStrength", this.knockbackStrength);
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompund)
	{
		super.func_70037_a(tagCompund);
		// Reads the keys written in func_70014_b, after the superclass has read its own data.
		this.fire = tagCompund.func_74767_n("fire");
		this.damage = tagCompund.func_74762_e("damage");
		this.knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
	}
}

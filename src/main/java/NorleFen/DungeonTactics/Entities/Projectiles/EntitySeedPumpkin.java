/*
 * Seed projectile whose flight adds crit and flame particle trails depending on its upgrade
 * fields, and whose impact shows a particle burst, damages and optionally ignites and pushes the
 * struck entity, then removes the seed. The fields fire, damage and knockbackStrength are public
 * and are read directly on each trail and impact call. The same fields are written to and read
 * from NBT.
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

public class EntitySeedPumpkin extends EntityThrowable{

	public boolean fire = false;
	public int damage = 0;
	public int knockbackStrength = 0;

	public EntitySeedPumpkin(World world) {
		super(world);
	}

	public EntitySeedPumpkin(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
	}
	
	/**
	 * Trail particles for damage and fire upgrades.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// A crit particle follows only while damage is positive; a flame particle only while fire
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
					// The random part comes from nextFloat alone, as nextInt(1) returns 0: damage
					// 2 and a float of 0.9 make 1 + 0 + 0.9 + 1 = 2.9.
					damageAmount = 1 + world.field_73012_v.nextInt(1) + world.field_73012_v.nextFloat() + damage / 2;
				}

				movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damageAmount);
				if (fire) {
					// With 2.9 and damage 2 this passes 2 - 1 = 1.
					movingObjectPosition.field_72308_g.func_70015_d((int)damageAmount - (damage / 2));
				}
			}
			
			if (knockbackStrength > 0)
             {
                 // Not gated by field_72995_K; the > 0 check stops the push below from dividing by
                 // zero when the seed has no horizontal motion.
                 float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                 if (horizontalSpeed > 0.0F)
                 {
                     movingObjectPosition.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / horizontalSpeed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / horizontalSpeed);
                 }
             }
		}
		
		// Removal sits behind the same flag as the damage, and comes after the knockback.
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
		this.fire = tagCompund.func_74767_n("fire");
		this.damage = tagCompund.func_74762_e("damage");
		this.knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
	}
}

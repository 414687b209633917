/*
 * Seed projectile that trails particles in flight and, on impact, bursts into crit particles,
 * damages the struck entity, gives living targets a potion effect, may set the target on fire and
 * push it, then removes itself. Everything but the burst and the knockback sits behind a false
 * field_72995_K check. The public fields fire, damage and knockbackStrength steer all of this and
 * are kept across save and load through NBT keys.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySeedNetherWart extends EntityThrowable{

	public boolean fire = false;
	public int damage = 0;
	public int knockbackStrength = 0;

	public EntitySeedNetherWart(World world) {
		super(world);
	}

	public EntitySeedNetherWart(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
	}
	
	/**
	 * Trail particles for damage and fire upgrades.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// A crit trail shows while damage is above 0, and a flame trail shows while
		// fire is set.
		if (damage > 0)
		{
			func_130014_f_().func_175688_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		
		if (fire) {
			func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	/**
	 * Damages, slows, ignites and knocks back the hit entity, then removes the seed.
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
					// nextInt(1) yields 0, leaving 1 plus a float in [0, 1) plus damage / 2 in
					// integer division; damage 3 with a float of 0.2 gives 2.2.
					damageAmount = 1 + world.field_73012_v.nextInt(1) + world.field_73012_v.nextFloat() + damage / 2;
				}

				movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damageAmount);
				// Applied after the damage and only to living targets: MobEffects.field_76421_d
				// with a duration of 100 at amplifier 1.
				if (movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
					((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
				}
				if (fire) {
					// Subtracts damage / 2 from the truncated amount, so 2.2 with damage 3 gives 2
					// - 1 = 1; a non-living target, left at 0, gives 0 - damage / 2.
					movingObjectPosition.field_72308_g.func_70015_d((int)damageAmount - (damage / 2));
				}
			}
			
			if (knockbackStrength > 0)
            {
                // Runs outside the field_72995_K check and for non-living targets as well; each
                // horizontal component is divided by horizontalSpeed and multiplied by
                // knockbackStrength * 0.6, hence the zero check.
                float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                if (horizontalSpeed > 0.0F)
                {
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
		this.fire = tagCompund.func_74767_n("fire");
		this.damage = tagCompund.func_74762_e("damage");
		this.knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
	}
}

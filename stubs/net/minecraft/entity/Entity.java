// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A, field_70143_R;
    public int field_71093_bK; // dimension
    public boolean field_70128_L; // dead, to be removed from its world
    protected UUID field_96093_i = UUID.randomUUID();
    private Entity ridingEntity;
    private boolean sneaking;
    private final NBTTagCompound entityData = new NBTTagCompound();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world){
        field_70170_p = world;
        field_71093_bK = world.field_73011_w.getDimension();
        AttachCapabilitiesEvent.Entity event = new AttachCapabilitiesEvent.Entity(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public UUID func_110124_au(){ return field_96093_i; }
    public String func_70005_c_(){ return getClass().getSimpleName(); }
    public Vec3d func_174791_d(){ return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    public BlockPos func_180425_c(){ return new BlockPos(field_70165_t, field_70163_u+0.5, field_70161_v); }
    public void func_145747_a(ITextComponent message){}

    public void func_70107_b(double x, double y, double z){
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch){
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z){ func_70107_b(x, y, z); }

    /** Moves this same entity into the server's world of that dimension. */
    public Entity func_184204_a(int dimension){
        // Minecraft's Entity instead builds a copy in the target world, marks this one dead and
        // returns the copy; here the same object moves and is returned.
        World target = field_70170_p.func_73046_m().func_71218_a(dimension);
        field_70170_p.func_72900_e(this);
        field_71093_bK = dimension;
        field_70170_p = target;
        target.func_72838_d(this);
        return this;
    }

    public boolean func_184220_m(Entity vehicle){
        // Always succeeds here; Minecraft's can refuse, as when the vehicle has no room for it.
        ridingEntity = vehicle;
        return true;
    }

    public boolean func_184218_aH(){ return ridingEntity!=null; }
    public boolean func_184215_y(Entity other){ return ridingEntity==other||other.ridingEntity==this; }
    public boolean func_184191_r(Entity other){ return false; } // the stand-in has no teams
    public boolean func_70089_S(){ return !field_70128_L; }
    public void func_70106_y(){ field_70128_L = true; }
    public boolean func_70093_af(){ return sneaking; }
    public void func_70095_a(boolean sneaking){ this.sneaking = sneaking; }
    /**
     * An empty tick here; Minecraft's runs the entity's per-tick update.
     */
    public void func_70071_h_(){}
    public NBTTagCompound getEntityData(){ return entityData; }

    @Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){
        return capabilities.values().stream().anyMatch(c->c.hasCapability(capability, facing));
    }

    @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){
        for(ICapabilityProvider c : capabilities.values()){
            if(c.hasCapability(capability, facing)) return c.getCapability(capability, facing);
        }
        return null;
    }
}

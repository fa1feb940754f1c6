// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public abstract class TileEntity implements ICapabilitySerializable<NBTTagCompound>{
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new RegistryNamespaced<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public void func_145834_a(World world){ field_145850_b = world; }
    public void func_174878_a(BlockPos pos){ field_174879_c = pos; }
    public BlockPos func_174877_v(){ return field_174879_c; }

    public void func_145839_a(NBTTagCompound nbt){
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound nbt){
        ResourceLocation id = field_190562_f.func_177774_c(getClass());
        // An unregistered class just gets no id here; Minecraft throws instead.
        if(id!=null) nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public SPacketUpdateTileEntity func_189518_D_(){ return null; }
    public NBTTagCompound func_189517_E_(){ return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet){}
    public void handleUpdateTag(NBTTagCompound tag){ func_145839_a(tag); }

    @Override public NBTTagCompound serializeNBT(){ return func_189515_b(new NBTTagCompound()); }
    @Override public void deserializeNBT(NBTTagCompound nbt){ func_145839_a(nbt); }
    /**
     * No capability is ever offered here; Forge answers from capabilities attached to the tile
     * entity.
     */
    @Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){ return false; }
    @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){ return null; }
}

// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.item;

import java.text.DecimalFormat;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack implements ICapabilityProvider{
    public static final DecimalFormat field_111284_a = new DecimalFormat("#.##");
    public static final ItemStack field_190927_a = new ItemStack((Item)null);
    private final Item item;
    private int count, damage;
    private NBTTagCompound tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Block block){ this(block, 1, 0); }
    public ItemStack(Block block, int count, int meta){ this(Item.func_150898_a(block), count, meta); }
    public ItemStack(Item item){ this(item, 1, 0); }
    public ItemStack(Item item, int count){ this(item, count, 0); }
    public ItemStack(Item item, int count, int meta){ this(item, count, meta, null); }

    public ItemStack(NBTTagCompound nbt){
        this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"), nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag") : null);
    }

    // the tag comes before the capabilities, which may read it
    private ItemStack(Item item, int count, int meta, NBTTagCompound tag){
        this.item = item;
        this.count = count;
        this.damage = meta;
        this.tag = tag;
        // Capabilities start without saved data here; Forge hands them the stack's ForgeCaps
        // compound.
        this.capabilities = item==null ? null : item.initCapabilities(this, null);
    }

    public boolean func_190926_b(){ return item==null||item==Items.field_190931_a||count<=0; }
    public Item func_77973_b(){ return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E(){ return func_190926_b() ? 0 : count; }
    public void func_190918_g(int amount){ count -= amount; }
    public int func_77952_i(){ return damage; }
    public void func_77964_b(int meta){ damage = Math.max(0, meta); }
    public int func_77958_k(){ return func_77973_b().getMaxDamage(this); }

    /** Damages a damageable item, which breaks past its maximum; creative players spare it. */
    public void func_77972_a(int amount, EntityLivingBase entity){
        // Neither the Unbreakable tag nor the Unbreaking enchantment is checked here, unlike
        // Minecraft.
        if(func_77958_k()<=0||entity instanceof EntityPlayer&&((EntityPlayer)entity).field_71075_bZ.field_75098_d) return;
        damage += amount;
        if(damage>func_77958_k()){
            func_190918_g(1);
            damage = 0;
        }
    }

    public NBTTagCompound func_77978_p(){ return tag; }
    public void func_77982_d(NBTTagCompound nbt){ tag = nbt; }
    public boolean func_77942_o(){ return tag!=null; }

    public NBTTagCompound func_179543_a(String key){
        return tag!=null&&tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
    }

    public NBTTagCompound func_190925_c(String key){
        NBTTagCompound sub = func_179543_a(key);
        if(sub==null) func_77983_a(key, sub = new NBTTagCompound());
        return sub;
    }

    public void func_77983_a(String key, NBTBase value){
        if(tag==null) tag = new NBTTagCompound();
        tag.func_74782_a(key, value);
    }

    public boolean func_82837_s(){
        NBTTagCompound display = func_179543_a("display");
        return display!=null&&display.func_150297_b("Name", 8);
    }

    public String func_82833_r(){
        return func_82837_s() ? func_179543_a("display").func_74779_i("Name") : func_77973_b().func_77653_i(this);
    }

    public ItemStack func_151001_c(String name){
        func_190925_c("display").func_74778_a("Name", name);
        return this;
    }

    public ItemStack func_77979_a(int amount){
        ItemStack split = func_77946_l();
        split.count = Math.min(amount, count);
        func_190918_g(split.count);
        return split;
    }

    public ItemStack func_77946_l(){
        // The copy gets fresh capabilities; Forge passes it this stack's serialized capability
        // data.
        return new ItemStack(item, count, damage, tag==null ? null : tag.func_74737_b());
    }

    public boolean func_77969_a(ItemStack other){
        return !other.func_190926_b()&&func_77973_b()==other.func_77973_b()&&damage==other.damage;
    }

    public NBTTagCompound serializeNBT(){
        NBTTagCompound nbt = new NBTTagCompound();
        ResourceLocation id = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", String.valueOf(id));
        // Count and Damage go out as ints and no ForgeCaps entry is written; Minecraft writes a
        // byte and a short.
        nbt.func_74768_a("Count", count);
        nbt.func_74768_a("Damage", damage);
        if(tag!=null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    @Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){
        return capabilities!=null&&capabilities.hasCapability(capability, facing);
    }

    @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){
        return hasCapability(capability, facing) ? capabilities.getCapability(capability, facing) : null;
    }

    @Override public String toString(){ return count+"x"+func_77973_b()+"@"+damage; }
}

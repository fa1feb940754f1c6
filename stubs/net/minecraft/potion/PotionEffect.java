// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect{
    private final Potion potion;
    private int duration, amplifier;
    private boolean ambient, showParticles;
    private List<ItemStack> curativeItems;

    public PotionEffect(Potion potion){ this(potion, 0, 0); }
    public PotionEffect(Potion potion, int duration){ this(potion, duration, 0); }
    public PotionEffect(Potion potion, int duration, int amplifier){ this(potion, duration, amplifier, false, true); }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles){
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public PotionEffect(PotionEffect other){
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
        curativeItems = new ArrayList<>(other.getCurativeItems());
    }

    public Potion func_188419_a(){ return potion; }
    public int func_76459_b(){ return duration; }
    public int func_76458_c(){ return amplifier; }
    public boolean func_82720_e(){ return ambient; }
    public boolean func_188418_e(){ return showParticles; }
    public boolean func_100011_g(){ return false; }

    /** Takes the other effect's strength if it is stronger, or its duration if it lasts longer at the same strength. */
    public void func_76452_a(PotionEffect other){
        if(other.amplifier>amplifier||other.amplifier==amplifier&&other.duration>duration){
            amplifier = other.amplifier;
            duration = other.duration;
        }
        // The other effect's ambient flag is always taken here; Minecraft only clears ambient,
        // when neither strength nor duration was taken and the other effect is not ambient.
        ambient = other.ambient;
        showParticles = other.showParticles;
    }

    /** One tick: the potion acts when it is ready; false once the effect has run out. */
    public boolean func_76455_a(EntityLivingBase entity){
        if(duration>0){
            if(potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration>0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt){
        // Id and Amplifier go out as ints here, where Minecraft writes bytes; curative items are
        // not saved.
        nbt.func_74768_a("Id", Potion.func_188409_a(potion));
        nbt.func_74768_a("Amplifier", amplifier);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74757_a("Ambient", ambient);
        nbt.func_74757_a("ShowParticles", showParticles);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt){
        Potion potion = Potion.func_188412_a(nbt.func_74762_e("Id"));
        return potion==null ? null : new PotionEffect(potion, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"), nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"));
    }

    /** The milk bucket cures every effect unless it is taken off the list. */
    public List<ItemStack> getCurativeItems(){
        if(curativeItems==null){
            curativeItems = new ArrayList<>();
            curativeItems.add(new ItemStack(Items.field_151117_aB));
        }
        return curativeItems;
    }

    public void addCurativeItem(ItemStack stack){
        if(!isCurativeItem(stack)) getCurativeItems().add(stack);
    }

    public boolean isCurativeItem(ItemStack stack){
        for(ItemStack cure : getCurativeItems()){
            if(cure.func_77969_a(stack)) return true;
        }
        return false;
    }

    @Override public String toString(){
        // Minecraft leaves out the " x " part at amplifier 0; this stub always writes it.
        return potion.func_76393_a()+" x "+(amplifier+1)+", Duration: "+duration;
    }
}

/*
 * Round-trip and matching checks for helper code. They cover the HungerItemUtils position and
 * collection NBT converters, the Comment types, HeartUtils stack matching and attribute text,
 * BlockUtils tile-entity lookup, and the byte forms of MessageParticle and MessageSound.
 * RANDOM_POS and MAP are the element serializers passed to the collection converters, and they
 * keep no state, so they are shared constants. No Game.start runs, and only the tile-entity check
 * builds a Game, for its world.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import com.belvador.heartmod.api.utils.BlockUtils;
import com.belvador.heartmod.api.utils.HeartUtils;
import com.belvador.hungerkeeper.block.tileentity.TileEntityComment;
import com.belvador.hungerkeeper.math.RandomPos;
import com.belvador.hungerkeeper.network.MessageParticle;
import com.belvador.hungerkeeper.network.MessageSound;
import com.belvador.hungerkeeper.tileentity.TileEntityTavern;
import com.belvador.hungerkeeper.util.Comment;
import com.belvador.hungerkeeper.util.CommentImmutable;
import com.belvador.hungerkeeper.util.CommentImpl;
import com.belvador.hungerkeeper.util.HungerItemUtils;
import com.belvador.hungerkeeper.util.MapSerializer;
import com.belvador.hungerkeeper.util.NBTSerializableObjectSerializer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class UtilTest{
    /**
     * The zeros given to the constructor are overwritten by deserializeNBT with the stored values.
     */
    private static final NBTSerializableObjectSerializer<RandomPos> RANDOM_POS = nbt->{
        RandomPos pos = new RandomPos(0f, 0f, 0f);
        pos.deserializeNBT(nbt);
        return pos;
    };
    /**
     * Each entry becomes one compound with keys "k" and "v". add puts it back into the target map,
     * so a repeated key keeps the last value read.
     */
    private static final MapSerializer<String, Integer> MAP = new MapSerializer<String, Integer>(){
        @Override public void serialize(NBTTagCompound nbt, Map.Entry<String, Integer> ent){
            nbt.func_74778_a("k", ent.getKey());
            nbt.func_74768_a("v", ent.getValue());
        }

        @Override public void add(NBTTagCompound nbt, Map<String, Integer> map){
            map.put(nbt.func_74779_i("k"), nbt.func_74762_e("v"));
        }
    };

    @Test public void utilitiesRoundTripAndMatch(){
        // A position survives the round trip, and an empty compound reads back as the origin.
        Vec3d v = HungerItemUtils.nbtToPos(HungerItemUtils.posToNBT(new Vec3d(1.5, -2, 3)));
        assertEquals("(1.5, -2.0, 3.0)", v.toString());
        assertEquals("(0.0, 0.0, 0.0)", HungerItemUtils.nbtToPos(new NBTTagCompound()).toString());

        // X, Y and Z each hold two of the six arguments in order: X's second value is 2, Y's first
        // is 3 and Z's second is 6. The list, set and array checks read those back.
        RandomPos pos = new RandomPos(1f, 2f, 3f, 4f, 5f, 6f);
        List<RandomPos> list = HungerItemUtils.nbtToNewArrayList(HungerItemUtils.listToNBT(Arrays.asList(pos, pos), RANDOM_POS), RANDOM_POS);
        assertEquals(2, list.size());
        assertEquals(6f, list.get(1).getZ().func_186512_b(), 0);
        assertEquals(3f, HungerItemUtils.nbtToNewHashSet(HungerItemUtils.setToNBT(new HashSet<>(Collections.singleton(pos)), RANDOM_POS), RANDOM_POS).iterator().next().getY().func_186509_a(), 0);
        // The empty array only supplies the element type for the array that is built.
        RandomPos[] array = HungerItemUtils.nbtToNewArray(HungerItemUtils.arrayToNBT(new RandomPos[]{pos, pos, pos}, RANDOM_POS), new RandomPos[0], RANDOM_POS);
        assertEquals(2f, array[2].getX().func_186512_b(), 0);
        Map<String, Integer> map = new HashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals(map, HungerItemUtils.nbtToNewHashMap(HungerItemUtils.mapToNBT(map, MAP), MAP));

        // A new comment is empty, and setting one returns true. It is carried through a name-tag
        // stack and back, and a stack with none gives the NULL_COMMENT instance.
        Comment c = new CommentImpl();
        assertFalse(c.hasComment());
        assertTrue(c.setComment("Inn"));
        Comment kept = Comment.deserializeFromItemStack(Comment.serializeComment(new ItemStack(Items.field_151057_cb), c));
        assertEquals("Inn", kept.getComment());
        assertSame(Comment.NULL_COMMENT, Comment.deserializeFromItemStack(new ItemStack(Items.field_151057_cb)));
        // The immutable copy refuses changes, and removeComment returns "" while keeping "Inn".
        // The mutable one returns the removed text and is then empty.
        Comment fixed = new CommentImmutable(c);
        assertFalse(fixed.setComment("Cellar"));
        assertEquals("", fixed.removeComment());
        assertEquals("Inn", fixed.getComment());
        assertEquals("Inn", c.removeComment());
        assertFalse(c.hasComment());

        // Wildcard metadata matches any metadata, but the count must reach the stored 2: 3
        // matches, 1 does not. getMatchingStack returns the stored stack itself, or an empty
        // stack.
        ItemStack logs = new ItemStack(Blocks.field_150364_r, 2, OreDictionary.WILDCARD_VALUE);
        assertTrue(HeartUtils.matches(Collections.singleton(logs), new ItemStack(Blocks.field_150364_r, 3, 1)));
        assertFalse(HeartUtils.matches(Collections.singleton(logs), new ItemStack(Blocks.field_150364_r, 1, 1)));
        assertSame(logs, HeartUtils.getMatchingStack(Collections.singleton(logs), new ItemStack(Blocks.field_150364_r, 2, 0)));
        assertTrue(HeartUtils.getMatchingStack(Collections.singleton(logs), new ItemStack(Blocks.field_150359_w, 5, 0)).func_190926_b());
        // Operation 0 prints a flat +3, and operation 1 prints -.5 as -50%. Positive and negative
        // values take different colour codes, and .001 keeps its three decimals.
        assertEquals("\u00a79+3 Attack Damage", HeartUtils.localizeAttrib("generic.attackDamage", 3, 0));
        assertEquals("\u00a7c-50% Attack Damage", HeartUtils.localizeAttrib("generic.attackDamage", -.5, 1));
        assertEquals("\u00a79+0.001 Attack Damage", HeartUtils.localizeAttrib("generic.attackDamage", .001, 0));

        World world = new Game().world;
        BlockPos at = new BlockPos(0, 64, 0);
        TileEntityComment te = new TileEntityComment();
        world.func_175690_a(at, te);
        // getTE returns the tile entity only when it is of the requested class, and null
        // otherwise.
        assertSame(te, BlockUtils.getTE(world, at, TileEntityComment.class));
        assertNull(BlockUtils.getTE(world, at, TileEntityTavern.class)); // another kind of tile entity there
    }

    @Test public void messagesReadBackWhatTheyWrote(){
        ByteBuf buf = Unpooled.buffer();
        // Particle id, amount, colours, params and the random position all come back, and the
        // first argument becomes the target point's dimension.
        new MessageParticle(-1, new Vec3d(1, 2, 3), 15, new Vec3d(.5, 1, .5), new RandomPos(0f, 1f, 2f), 6, new int[]{0xFF0000, 0x00FF00}, 7).toBytes(buf);
        MessageParticle particle = new MessageParticle();
        particle.fromBytes(buf);
        assertEquals(15, particle.particleId);
        assertEquals(6, particle.particleAmount);
        assertArrayEquals(new int[]{0xFF0000, 0x00FF00}, particle.colors);
        assertArrayEquals(new int[]{7}, particle.params);
        assertEquals(1f, particle.rPos.getY().func_186509_a(), 0);
        assertEquals(-1, particle.getTargetPoint().dimension);

        ByteBuf bad = Unpooled.buffer();
        new MessageParticle().toBytes(bad);
        // The last 12 bytes are three 4-byte ints, so writerIndex-12 is the colour count. Raising
        // it to 1000 makes reading run past the written bytes.
        bad.setInt(bad.writerIndex()-12, 1000); // the colour count, before its one colour and the count of no params
        try{
            new MessageParticle().fromBytes(bad);
            fail();
        }catch(IndexOutOfBoundsException expected){
        }

        buf = Unpooled.buffer();
        // The sound is read back as the same SoundEvents instance, and category, pitch and the
        // distance-delay flag also survive.
        new MessageSound(0, new Vec3d(1, 2, 3), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1f, .5f, true).toBytes(buf);
        MessageSound sound = new MessageSound();
        sound.fromBytes(buf);
        assertSame(SoundEvents.field_187534_aX, sound.sound);
        assertSame(SoundCategory.PLAYERS, sound.category);
        assertEquals(.5f, sound.pitch, 0);
        assertTrue(sound.distanceDelay);
    }
}

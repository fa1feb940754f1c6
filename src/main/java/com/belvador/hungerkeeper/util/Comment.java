/*
 * Defines a text note that can be flagged as encrypted and stored as NBT under an item's "comment"
 * key. Reading falls back to a shared immutable placeholder, and writing goes through the
 * comment's own serializeNBT.
 */
package com.belvador.hungerkeeper.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;

public interface Comment extends INBTSerializable<NBTTagCompound> {
	/**
	 * Shared placeholder for items without a comment; because it is a CommentImmutable, its
	 * setters change nothing.
	 */
	static final Comment NULL_COMMENT = new CommentImmutable("none", false, false);

	public String getComment();

	public boolean hasComment();

	public boolean isEncrypted();

	public boolean setComment(String text);

	public boolean setComment(Comment comment);

	public String removeComment();

	public void setEncrypted(boolean value);

	public static Comment deserializeFromItemStack(ItemStack stack) {
		if(stack.func_77942_o()&&stack.func_77978_p().func_150297_b("comment", Constants.NBT.TAG_COMPOUND)) {
			Comment c = new CommentImpl();
			c.deserializeNBT(stack.func_179543_a("comment"));
			return c;
		} else return NULL_COMMENT;
	}

	public static ItemStack serializeComment(ItemStack stack, Comment comment) {
		stack.func_77983_a("comment", comment.serializeNBT());
		return stack;
	}
}

/*
 * Mutable Comment holding the text, a has-comment flag and an encrypted flag as three independent
 * fields. The constructors chain down to the three-argument form, with defaults of empty text and
 * both flags false. NBT round trips use the keys "comment", "hasComment" and "isEncrypted".
 */
package com.belvador.hungerkeeper.util;

import com.google.common.base.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.Constants;

public class CommentImpl implements Comment {

	protected String comment;

	/**
	 * Kept separately from the text: removeComment clears it and setComment(String) sets it, but
	 * the constructors accept any combination of text and flag.
	 */
	protected boolean hasComment;

	protected boolean isEncrypted;

	public CommentImpl() {
		this("");
	}

	public CommentImpl(String initComment) {
		this(initComment, false);
	}

	public CommentImpl(String initComment, boolean hasComment) {
		this(initComment, hasComment, false);
	}

	public CommentImpl(String initComment, boolean hasComment, boolean isEncrypted) {
		this.comment = initComment;
		this.hasComment = hasComment;
		this.isEncrypted = isEncrypted;
	}

	public CommentImpl(Comment comment) {
		this.comment = comment.getComment();
		this.hasComment = comment.hasComment();
		this.isEncrypted = comment.isEncrypted();
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public boolean hasComment() {
		return hasComment;
	}

	@Override
	public boolean isEncrypted() {
		return isEncrypted;
	}

	@Override
	public boolean setComment(String text) {
		this.comment = text;
		this.hasComment = true;
		return true;
	}

	@Override
	public boolean setComment(Comment comment) {
		// Copies all three fields, unlike setComment(String), which leaves isEncrypted unchanged.
		this.comment = comment.getComment();
		this.hasComment = comment.hasComment();
		this.isEncrypted = comment.isEncrypted();
		return true;
	}

	@Override
	public String removeComment() {
		// Returns the text held before clearing, so callers can still use it.
		String cache = this.comment;
		this.comment = "";
		this.hasComment = false;
		return cache;
	}

	@Override
	public void setEncrypted(boolean value) {
		this.isEncrypted = value;
	}

	@Override public String toString() {
		return Objects.toStringHelper(this).add("comment", getComment()).add("hasComment", hasComment()).add("isEncrypted", isEncrypted()).toString();
	}

	@Override public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("comment", getComment());
		nbt.func_74757_a("hasComment", hasComment());
		nbt.func_74757_a("isEncrypted", isEncrypted());
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt) {
		// Each field is overwritten only when its key exists with the expected type; otherwise the
		// current value stays, so an empty tag read into new CommentImpl() leaves "", false,
		// false.
		if(nbt.func_150297_b("comment", Constants.NBT.TAG_STRING)) comment = nbt.func_74779_i("comment");
		if(nbt.func_150297_b("hasComment", Constants.NBT.TAG_BYTE)) hasComment = nbt.func_74767_n("hasComment");
		if(nbt.func_150297_b("isEncrypted", Constants.NBT.TAG_BYTE)) isEncrypted = nbt.func_74767_n("isEncrypted");
	}

}

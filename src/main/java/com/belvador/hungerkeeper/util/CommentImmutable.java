/*
 * Read-only Comment that copies its state through CommentImpl's constructors and turns the four
 * Comment setters into no-ops: setComment returns false and removeComment returns an empty string
 * instead of the text.
 */
package com.belvador.hungerkeeper.util;

import javax.annotation.concurrent.Immutable;

@Immutable
public class CommentImmutable extends CommentImpl {

	public CommentImmutable(String initComment, boolean hasComment, boolean isEncrypted) {
		super(initComment, hasComment, isEncrypted);
	}

	public CommentImmutable(Comment comment) {
		super(comment);
	}

	@Override
	public boolean setComment(String text) {
		return false;
	}

	@Override
	public boolean setComment(Comment comment) {
		return false;
	}

	@Override
	public String removeComment() {
		return "";
	}

	@Override
	public void setEncrypted(boolean value) {
	}
}

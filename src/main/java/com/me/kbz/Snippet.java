/*
 * Declares an empty main method; running it does nothing.
 */
package com.me.kbz;

public class Snippet {
	public static void main(String[] args) {
	}
}

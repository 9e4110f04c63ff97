package com.me.pak;

/**
 * File names below music/, index = the number the code passes.
 */
public final class PAK_MUSIC {
	/**
	 * Entry i is "i.wav"; valid indices are 0..4.
	 */
	public static final String[] FILESNAME = {
			"0.wav", "1.wav", "2.wav", "3.wav", "4.wav",
	};
}

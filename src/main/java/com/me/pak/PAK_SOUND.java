package com.me.pak;

/**
 * File names below sound/, index = the number the code passes.
 */
public final class PAK_SOUND {
	/**
	 * Entry i is "i.wav" for 0..26, so a new sound appends "27.wav".
	 */
	public static final String[] FILESNAME = {
			"0.wav", "1.wav", "2.wav", "3.wav", "4.wav", "5.wav", "6.wav", "7.wav", "8.wav", "9.wav",
			"10.wav", "11.wav", "12.wav", "13.wav", "14.wav", "15.wav", "16.wav", "17.wav", "18.wav", "19.wav",
			"20.wav", "21.wav", "22.wav", "23.wav", "24.wav", "25.wav", "26.wav",
	};
}

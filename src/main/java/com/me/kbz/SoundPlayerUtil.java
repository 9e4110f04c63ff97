/*
 * Loads every file named in PAK_SOUND.FILESNAME and PAK_MUSIC.FILESNAME from the internal "sound/"
 * and "music/" folders into static arrays, using list order as the index. Construction runs init,
 * which must happen before playSound, closeSound, playMusic or setLooping, since those index the
 * arrays without null checks. Play calls respect MyGameCanvas.is_sound or is_music; stop calls do
 * not.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.haopu.MyGameCanvas;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

public class SoundPlayerUtil {
	public static Sound sound[];
	public static Music music[];
	
	public SoundPlayerUtil(){
		init();
	}
	
	public void init(){
		int length = PAK_SOUND.FILESNAME.length;
		sound = new Sound[length];
		
		for(int i=0;i<length;i++){
			sound[i] = Gdx.audio.newSound(Gdx.files.internal("sound/"+ PAK_SOUND.FILESNAME[i]));
		}
		length = PAK_MUSIC.FILESNAME.length;
		music = new Music[length];
		for(int i=0;i<length;i++){
			music[i] = Gdx.audio.newMusic(Gdx.files.internal("music/"+ PAK_MUSIC.FILESNAME[i]));
		}
	}

	//***播放音效***
	public static void playSound(int index){
		if(MyGameCanvas.is_sound){
			sound[index].play();
		}
	}
	//***停止音效***
	public static void closeSound(int index){
		sound[index].stop();
	}
	//***播放音乐***
	public static void playMusic(int index){	if(!music[index].isPlaying() && MyGameCanvas.is_music) music[index].play();}
	//***设置循环并播放***
	public static void setLooping(int index,boolean Looping){
		// With music off nothing happens, not even stopping other tracks. With it on, every track
		// is stopped first so only this one plays.
		if(MyGameCanvas.is_music){
			MyGameCanvas.sound.closeAllMusic();
			music[index].setLooping(Looping);
			music[index].play();
		}
	}
	public static void closeMusic(int index){
		if(music!=null) music[index].stop();
	}
	public static void closeAllSoundAndMusic(){
		// Skips null arrays and null entries, so it can run before init.
		if(sound!=null){
			for(int i=0;i<sound.length;i++){
				if(sound[i]!=null) sound[i].stop();
			}
		}
		if(music!=null){
			for(int i=0;i<music.length;i++){
				if(music[i]!=null) music[i].stop();
			}
		}
	}
	//***停止音乐***
	public static void closeAllMusic(){
		if(music!=null)for(int i=0;i<music.length;i++){
			music[i].stop();
		}
	}
	public static void closeAllSound(){
		if(sound!=null)for(int i=0;i<sound.length;i++){
			sound[i].stop();
		}
	}
	
}

/*
 * Loads one Sound or Music per name passed to init, which must run before any play call. The
 * requested track is kept in curMusic, so turning music on resumes that track and turning it off
 * pauses it.
 */
package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * The game's sounds and music, loaded from SOUND_PATH and MUSIC_PATH. Music loops; both follow
 * their on/off switches.
 */
public class GameSound {
	public boolean isMusicOpen = true;
	public boolean isSoundOpen = true;
	Sound[] sounds;
	Music[] musics;
	int curMusic = -1;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < soundNames.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + soundNames[i]));
		}
		musics = new Music[musicNames.length];
		for (int i = 0; i < musicNames.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + musicNames[i]));
			musics[i].setLooping(true);
		}
	}

	public void playMusic(int i) {
		// The track is recorded even while music is off, so a later setMusicOpen(true) starts it.
		curMusic = i;
		if (isMusicOpen) {
			musics[i].play();
		}
	}

	public void playSound(int i) {
		if (isSoundOpen) {
			sounds[i].play();
		}
	}

	public void setMusicOpen(boolean open) {
		isMusicOpen = open;
		// The value -1 means no track has been requested yet, so the switch changes only the flag.
		if (curMusic < 0) {
			return;
		}
		if (open) {
			musics[curMusic].play();
		} else {
			musics[curMusic].pause();
		}
	}

	public void setSoundOpen(boolean open) {
		isSoundOpen = open;
	}
}

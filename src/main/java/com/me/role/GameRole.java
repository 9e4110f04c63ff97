/*
 * Holds only a status value: the constructor ignores its engine and init does nothing.
 */
package com.me.role;

import com.me.haopu.GameEngine;

/**
 * 玩家角色: GameEngine/GameRocker 用到的状态
 */
public class GameRole {
	public int curStatus;

	public GameRole(GameEngine engine) {
	}

	public void init() {
	}

	public void setStatus(int status) {
		curStatus = status;
	}
}

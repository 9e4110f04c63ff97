package com.me.role;

import com.me.haopu.GameEngine;

/**
 * 旧的玩家角色, 只剩 GameEngine/GameRocker 用到的成员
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

/*
 * One AStar grid cell: its position, steps so far, estimated steps left, and the cell it was
 * reached from.
 */
package com.me.Math;

/**
 * 寻路网格上的一个格子.
 */
public class Node {

	int row, col;
	/** 起点到此的步数 */
	int g;
	/** 此处到终点的估计步数 */
	int h;
	Node parent;

	Node(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}
}

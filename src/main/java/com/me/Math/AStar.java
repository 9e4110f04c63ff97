/*
 * Finds a shortest four-way path on a grid where -1 marks open cells, using A* with Manhattan
 * distance as the estimate. search builds its node and closed tables fresh on each call, shaped
 * like the map, so the object keeps nothing between searches except the map. The open list is
 * scanned in full for the lowest g+h. On reaching the goal, the parent links are walked back to
 * give the path.
 */
package com.me.Math;

import java.util.ArrayList;

/**
 * 网格A*寻路, 上下左右四方向. map[行][列]中-1为空地, 其他值为障碍. 只读不改传入的数组.
 */
public class AStar {

	int[][] map;

	public AStar(int[][] map) {
		this.map = map;
	}

	boolean isIn(int row, int col) {
		return row >= 0 && row < map.length && col >= 0 && col < map[row].length;
	}

	/**
	 * 从起点到终点的路径(含起点和终点, 按行走顺序), 相邻两格上下或左右相接; 起点与终点相同时只含起点.
	 * 起点本身不检查是否为障碍; 走不到、终点是障碍或越界时返回null.
	 */
	public ArrayList<Node> search(int startRow, int startCol, int goalRow, int goalCol) {
		if (!isIn(startRow, startCol) || !isIn(goalRow, goalCol)) {
			return null;
		}
		if (startRow != goalRow || startCol != goalCol) {
			if (map[goalRow][goalCol] != -1) {
				return null;
			}
		}
		Node[][] nodes = new Node[map.length][];
		boolean[][] closed = new boolean[map.length][];
		for (int i = 0; i < map.length; i++) {
			nodes[i] = new Node[map[i].length];
			closed[i] = new boolean[map[i].length];
		}
		ArrayList<Node> open = new ArrayList<Node>();
		Node start = new Node(startRow, startCol);
		// The start keeps g at 0, and h is the Manhattan distance: start (0,0) to goal (2,3) gives
		// 5.
		start.h = Math.abs(goalRow - startRow) + Math.abs(goalCol - startCol);
		nodes[startRow][startCol] = start;
		open.add(start);
		int[][] dir = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		while (!open.isEmpty()) {
			// 取f=g+h最小的格子, 相同时取先加入的
			int best = 0;
			for (int i = 1; i < open.size(); i++) {
				Node n = open.get(i);
				Node b = open.get(best);
				if (n.g + n.h < b.g + b.h) {
					best = i;
				}
			}
			Node cur = open.remove(best);
			if (cur.row == goalRow && cur.col == goalCol) {
				ArrayList<Node> road = new ArrayList<Node>();
				for (Node n = cur; n != null; n = n.parent) {
					road.add(0, n);
				}
				return road;
			}
			closed[cur.row][cur.col] = true;
			for (int d = 0; d < dir.length; d++) {
				int r = cur.row + dir[d][0];
				int c = cur.col + dir[d][1];
				// Cells off the grid, already expanded, or holding any value but -1 are skipped.
				// The start cell itself is never checked here.
				if (!isIn(r, c) || closed[r][c] || map[r][c] != -1) {
					continue;
				}
				Node n = nodes[r][c];
				if (n == null) {
					n = new Node(r, c);
					n.h = Math.abs(goalRow - r) + Math.abs(goalCol - c);
					n.g = cur.g + 1;
					n.parent = cur;
					nodes[r][c] = n;
					open.add(n);
				} else if (cur.g + 1 < n.g) {
					n.g = cur.g + 1;
					n.parent = cur;
				}
			}
		}
		return null;
	}
}

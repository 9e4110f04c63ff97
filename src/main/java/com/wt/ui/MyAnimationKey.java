package com.wt.ui;

/**
 * 动画图片的键. Only named as a type by Tools and GameDraw (the add_myAniImage path); nothing
 * constructs one or reads a member of it.
 */
public class MyAnimationKey {
}

package com.wt.ui;

/**
 * 图片索引接口. The classes that implement it reference none of its members: every image index in
 * the code is a literal (PAK numbers under images/, MY numbers through MyLoadTextures).
 */
public interface ImageName {
}

/*
 * Lets callers read a banner's silhouette from either shaped banner block.
 */
package com.galvitra;

public interface IShapedBanner {

    BannerShape getShape();
}

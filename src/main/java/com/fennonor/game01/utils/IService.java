/*
 * Empty marker interface; IGameService.addService accepts only its implementers.
 */
package com.fennonor.game01.utils;

public interface IService 
{
}

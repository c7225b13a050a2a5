package com.fennonor.game01.model;

/**
 * An enum for the states a value icon can be in.
 */
public enum EValueIconState
{
   /**
    * IDLE is the state every ValueIcon starts in.
    */
   IDLE,
   DROPPING
}

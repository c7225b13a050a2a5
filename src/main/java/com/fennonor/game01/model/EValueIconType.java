package com.fennonor.game01.model;

/**
 * A enum for all the different value icon types.
 */
public enum EValueIconType
{
   /**
    * Declaration order gives each type its ordinal, so reordering changes any value based on it.
    */
   BLUE_COIN,  
   SILVER_COIN,
   GOLD_COIN,
   MONEY,
   MONEY_BAG,
   TREASURE,
   DIMOND;
}

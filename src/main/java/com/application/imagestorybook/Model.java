/*
 * Keeps a static list of thirteen hard-coded CatItem entries and looks one up by its Id. Items
 * stays null until LoadModel runs, so GetbyId needs LoadModel first. Each LoadModel call builds a
 * new list and replaces the old one.
 */
package com.application.imagestorybook;

import java.util.ArrayList;

public class Model {

	 public static ArrayList<CatItem> Items;
	 
	 public static void LoadModel()
	 {
	  Items = new ArrayList<CatItem>();
	  Items.add(new CatItem(1,"Inuyasha and Kagome.png", "Inuyasha and Kagome","CAT1"));
	  Items.add(new CatItem(2,"Sesshomaru.png", "Sesshomaru","CAT2"));
	  Items.add(new CatItem(3,"Inuyasha.png", "Inuyasha","CAT3"));
	  Items.add(new CatItem(4,"Sesshomaru Dog Demon.png", "Sesshomaru Dog Demon","CAT4"));	
	  Items.add(new CatItem(5,"Big Kirara.png", "Big Kirara","CAT5"));
	  Items.add(new CatItem(6,"Cute Kagome.png", "Cute Kagome","CAT6"));
	  Items.add(new CatItem(7,"Kikyo.png", "Kikyo","CAT7"));
	  Items.add(new CatItem(8,"Sango.png", "Sango","CAT8"));
	  Items.add(new CatItem(9,"Miroku.png", "Miroku","CAT9"));
	  Items.add(new CatItem(10,"Kagome.png", "Kagome","CAT10"));
	  Items.add(new CatItem(11,"Kikyo Take a Bow.png", "Kikyo Take a Bow","CAT11"));
	  Items.add(new CatItem(12,"Sesshomaru Inuyasha.png", "Sesshomaru Inuyasha","CAT12"));
	  Items.add(new CatItem(13,"Inuyasha Sword.png", "Inuyasha Sword","CAT13"));
	  
	  

	 }

	 public static CatItem GetbyId(int id)
	 {
	  // Linear scan that returns the first item whose Id matches, so GetbyId(3) gives the third
	  // entry. An id that is not in the list gives null.
	  for(CatItem item:Items)
	  {
	   if(item.Id==id)
	    return item;
	  }

	  return null;
	 }
	}

/*
 * Holds one asset file name for a grid cell, set either by the constructor or by setimg.
 */
package com.application.imagestorybook;

public class List_Item 
{
	String img;
	
	
	public List_Item(String s)
	{
		this.img=s;
	}
	public List_Item()
	{
		
	}

	public String getimg()
	{
		return img;
	}
	
	
	public void setimg(String s)
	{
		this.img=s;
	}


}

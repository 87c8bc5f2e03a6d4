package com.application.imagestorybook;

/**
 * One category of Model: its image file in the assets root, its name and its asset folder.
 */
public class CatItem
{
	/**
	 * Home_Activity finds a tapped category by Id, which is grid position + 1.
	 */
	public int Id;
	public String ImageFile;
	public String Name;
	public String Folder;

	public CatItem(int id, String imageFile, String name, String folder)
	{
		this.Id=id;
		this.ImageFile=imageFile;
		this.Name=name;
		this.Folder=folder;
	}
}

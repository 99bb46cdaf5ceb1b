package com.ralrelin.lapilli;

import java.util.ArrayList;
import java.util.Arrays;

import org.newdawn.slick.Color;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

/**
 * The avatars players pick from, indexed by Player.getAvatar(); each image is tinted with its colour.
 */
public class Avatars {

	/**
	 * This list is empty until load runs, and then holds one image per colour, so its indexes
	 * match avatarColors.
	 */
	public static ArrayList<Image> avatarImages = new ArrayList<Image>();
	public static ArrayList<Color> avatarColors = new ArrayList<Color>(Arrays.asList(
			new Color(0.3f, 0.6f, 1.0f), new Color(1.0f, 0.4f, 0.4f),
			new Color(0.4f, 1.0f, 0.5f), new Color(1.0f, 0.9f, 0.3f)));
	
	public static void load() throws SlickException {
		for (int i = 0; i < avatarColors.size(); i++){
			// Image files are numbered from 0 in colour order.
			avatarImages.add(new Image("media/gfx/avatars/avatar" + i + ".png"));
		}
	}
}

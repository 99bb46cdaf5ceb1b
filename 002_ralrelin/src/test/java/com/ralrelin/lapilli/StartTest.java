/*
 * Runs the real game loop and records in log what the menu draws at fixed frames while controller
 * presses are injected. The final string pins down the first frame, the selection after each press
 * and the state reached after the confirming button.
 */
package com.ralrelin.lapilli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;

/**
 * Opens the game's window as BlocksGame.main does (it needs a display, e.g. Xvfb) and drives the
 * menu with controller events frame by frame.
 */
public class StartTest {

	private final StringBuilder log = new StringBuilder();
	
	//brightest red value in a 38 pixel high strip of the screen, 0-255
	private static int brightness(Graphics g, int x, int y, int width){
		// Reads four bytes per pixel and keeps only the first of each, masked with 0xff so values
		// above 127 don't turn negative.
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * 38 * 4);
		g.getArea(x, y, width, 38, pixels);
		int max = 0;
		for (int i = 0; i < width * 38; i++){
			max = Math.max(max, pixels.get(i * 4) & 0xff);
		}
		return max;
	}

	@Test
	public void theWindowOpensOnTheMenuWhichStepsLoopsAndEntersPlayerSetup() throws Exception {
		Assume.assumeNotNull(System.getenv("DISPLAY"));
		BlocksGame game = new BlocksGame(){
			int frame = 0;
			String selected;
			
			protected void postRenderState(GameContainer container, Graphics g){
				// Every render notes which of the two strips, at y 250 and y 340, is bright.
				selected = (brightness(g, 800, 250, 200) > 200) + "/" + (brightness(g, 800, 340, 200) > 200);
				if (frame == 1){
					log.append(Display.getWidth() + "x" + Display.getHeight() + " state " + getCurrentStateID()
							+ " attribution " + (brightness(g, 430, 680, 700) > 0) + ";" + selected + ";");
				}
			}
			
			protected void postUpdateState(GameContainer container, int delta){
				frame++;
				// Logs at frames 21, 41, 61 and 81. Each entry shows the selection drawn after the
				// presses of the frame before: two downs, then up, up again, then down.
				if (frame % 20 == 1 && frame > 1){
					log.append(selected + ";");
				}
				if (frame == 20){
					controllerDownPressed(0);
					controllerDownPressed(0);
				}
				if (frame == 40 || frame == 60){
					controllerUpPressed(0);
				}
				if (frame == 70){
					controllerDownPressed(0);
				}
				if (frame == 80){
					controllerButtonPressed(0, 1);
				}
				if (frame == 82){
					log.append("state " + getCurrentStateID());
					container.exit();
				}
			}
		};
		AppGameContainer container = new AppGameContainer(game, 1280, 720, false);
		// Keeps exit() from ending the JVM, so start() returns and the assertion can run.
		container.setForceExit(false);
		//no window manager gives the window focus, so render anyway
		container.setAlwaysRender(true);
		container.setTargetFrameRate(60);
		container.start();
		assertEquals("1280x720 state 1 attribution true;true/false;false/true;true/false;false/true;true/false;state 2", log.toString());
	}
}

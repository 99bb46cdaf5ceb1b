package com.ralrelin.stubs;

import java.io.IOException;

import net.java.games.input.AbstractComponent;
import net.java.games.input.AbstractController;
import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Event;
import net.java.games.input.Rumbler;
import net.java.games.util.plugins.Plugin;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for gamepads on a machine that has none: a JInput plugin (named in the system property
 * jinput.plugins) offering two pads driven by the keyboard.
 * Pad 0: arrow keys, buttons Z, X, C. Pad 1: W, A, S, D, buttons J, K, L.
 */
public class KeyboardPads extends ControllerEnvironment implements Plugin {

	private final Controller[] pads = {
			new Pad("Keyboard pad 0", Keyboard.KEY_LEFT, Keyboard.KEY_RIGHT, Keyboard.KEY_UP, Keyboard.KEY_DOWN,
					Keyboard.KEY_Z, Keyboard.KEY_X, Keyboard.KEY_C),
			new Pad("Keyboard pad 1", Keyboard.KEY_A, Keyboard.KEY_D, Keyboard.KEY_W, Keyboard.KEY_S,
					Keyboard.KEY_J, Keyboard.KEY_K, Keyboard.KEY_L)};
	
	@Override
	public Controller[] getControllers() {
		return pads;
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}
	
	//an axis read from two keys (-1, 0 or 1), or a button from one key (0 or 1)
	private static class Key extends AbstractComponent {
		
		private final int minusKey;
		private final int plusKey;
		
		Key(Component.Identifier id, int minusKey, int plusKey){
			super(id.getName(), id);
			this.minusKey = minusKey;
			this.plusKey = plusKey;
		}
		
		private static float down(int key){
			//0 while the keyboard is not created yet
			return key >= 0 && Keyboard.isCreated() && Keyboard.isKeyDown(key) ? 1 : 0;
		}
		
		@Override
		protected float poll() {
			return down(plusKey) - down(minusKey);
		}
		
		@Override
		public boolean isRelative() {
			return false;
		}
	}
	
	private static class Pad extends AbstractController {
		
		private final float[] reported = new float[5];
		private int next = 0;
		
		Pad(String name, int left, int right, int up, int down, int button0, int button1, int button2){
			super(name, new Component[] {new Key(Component.Identifier.Axis.X, left, right),
					new Key(Component.Identifier.Axis.Y, up, down), new Key(Component.Identifier.Button._0, -1, button0),
					new Key(Component.Identifier.Button._1, -1, button1), new Key(Component.Identifier.Button._2, -1, button2)},
					new Controller[0], new Rumbler[0]);
		}
		
		@Override
		public Type getType() {
			return Type.GAMEPAD;
		}
		
		//reports each component whose value changed since the last poll
		@Override
		protected boolean getNextDeviceEvent(Event event) throws IOException {
			Component[] components = getComponents();
			while (next < components.length){
				int i = next++;
				float value = components[i].getPollData();
				if (value != reported[i]){
					reported[i] = value;
					event.set(components[i], value, System.nanoTime());
					return true;
				}
			}
			next = 0;
			return false;
		}
	}
}

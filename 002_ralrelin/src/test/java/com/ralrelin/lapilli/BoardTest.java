/*
 * Builds boards, pieces and managers directly, without loading images or opening a window, and
 * drives them with explicit update times to check match timing, chains, bombs, piece movement,
 * losing and punishment rows. Row 14 is the bottom row, and a piece spans three rows counted from
 * its top row. The assertions fix the timings the game relies on: a 500 ms highlight before a
 * match is destroyed, a 150 ms drop, and further clears counted with a multiplier.
 */
package com.ralrelin.lapilli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class BoardTest {

	//players on boards 0..n-1, as the setup screen makes them
	static ArrayList<Player> players(int n){
		// Avatars.load would read image files, so the list is padded with nulls to the colour
		// count; the loop stops there, so repeated calls add nothing more.
		while (Avatars.avatarImages.size() < Avatars.avatarColors.size()){
			Avatars.avatarImages.add(null);
		}
		ArrayList<Player> players = new ArrayList<Player>();
		for (int i = 0; i < n; i++){
			Player p = new Player(true);
			p.setBoardNumber(i);
			p.setControllerNumber(i);
			p.setAvatar(i);
			players.add(p);
		}
		return players;
	}
	
	static LocalBoard board(ArrayList<Player> players, int i){
		return new LocalBoard(0.45f, 20 + 320 * i, 20, players.get(i), players);
	}
	
	static Block put(LocalBoard board, BlockType type, int column, int row){
		// Both steps are needed: the block keeps its own column and row, which stopSettle uses,
		// apart from the board array.
		Block b = new Block(type, board);
		b.setLocationByGrid(column, row);
		board.board[column][row] = b;
		return b;
	}
	
	//two full bottom rows of one colour: a combo of 12 once cleared
	private static void fillTwoRows(LocalBoard board){
		for (int c = 0; c < board.columns; c++){
			put(board, BlockType.blue, c, 13);
			put(board, BlockType.blue, c, 14);
		}
	}

	/**
	 * Bottom row: green, then three blues; above them: two greens and a red. After the blues
	 * clear, the greens fall to make a green row of three, which counts 3 times 2, and the red
	 * falls from row 13 to 14.
	 */
	@Test
	public void aChainIsHighlightedDestroyedSettledAndCountedWithARisingMultiplier(){
		ArrayList<Player> players = players(1);
		LocalBoard board = board(players, 0);
		put(board, BlockType.green, 0, 14);
		Block blue = put(board, BlockType.blue, 1, 14);
		put(board, BlockType.blue, 2, 14);
		put(board, BlockType.blue, 3, 14);
		Block green = put(board, BlockType.green, 1, 13);
		put(board, BlockType.green, 2, 13);
		Block red = put(board, BlockType.red, 3, 13);
		board.setCheckForMatches(true);
		
		// After 500 ms the blues are marked but still in their cells; they are removed only after
		// the next 500 ms.
		board.update(500);
		assertTrue(board.hasMatches());
		assertTrue(blue.isMatching());
		assertSame(blue, board.board[1][14]);
		
		board.update(500);
		assertEquals(3, players.get(0).getBlocksCleared());
		assertSame(green, board.board[1][14]);
		assertNull(board.board[1][13]);
		assertSame(red, board.board[3][14]);
		assertEquals(14, red.getRow());
		
		board.update(1000);
		assertEquals(3 + 3 * 2, players.get(0).getBlocksCleared());
		assertNull(board.board[0][14]);
		assertSame(red, board.board[3][14]);
		board.update(1000);
		assertFalse(board.hasMatches());
	}

	/**
	 * The bomb lands in column 0 on a red, and the test expects the other red in column 4 to be
	 * marked while the yellow is not.
	 */
	@Test
	public void aBombMarksEveryBlockOfTheTypeItLandsOn(){
		LocalBoard board = board(players(1), 0);
		put(board, BlockType.red, 0, 14);
		Block otherRed = put(board, BlockType.red, 4, 14);
		Block yellow = put(board, BlockType.yellow, 5, 14);
		Piece bomb = new Piece(BlockType.bomb, BlockType.bomb, BlockType.bomb, board);
		assertTrue(bomb.placePiece(0));
		bomb.startMove(0, "drop");
		bomb.update(150);
		assertTrue(bomb.isFinishedDropping());
		// With a red at row 14, the three bomb blocks fill rows 11 to 13, so the piece's top row
		// is 11.
		assertEquals(11, bomb.row);
		assertTrue(otherRed.isMatching());
		assertFalse(yellow.isMatching());
	}

	/**
	 * Starts at column 0, row 0. A move left is refused at the wall, and a move right is refused
	 * while a gray block sits at (1, 2) beside the piece's bottom block.
	 */
	@Test
	public void aPieceIsStoppedByWallsAndBlocksShufflesAndDropsToTheLowestFreeRows(){
		LocalBoard board = board(players(1), 0);
		Piece piece = new Piece(BlockType.red, BlockType.green, BlockType.blue, board);
		piece.placePiece(0);
		piece.startMove(0, "left");
		piece.update(1);
		assertEquals(0, piece.column);
		put(board, BlockType.gray, 1, 2);
		piece.startMove(0, "right");
		piece.update(1);
		assertEquals(0, piece.column);
		board.board[1][2] = null;
		piece.startMove(0, "right");
		piece.update(1);
		assertEquals(1, piece.column);
		assertEquals(1, piece.piece[2].getColumn());
		
		// Starting from red, green, blue, shuffleUp gives green, blue, red; two shuffleDowns then
		// give red, green, blue and then blue, red, green, with the piece's row unchanged.
		piece.shuffleUp();
		assertEquals(BlockType.green, piece.piece[0].getBlockType());
		assertEquals(BlockType.red, piece.piece[2].getBlockType());
		assertEquals(2, piece.piece[2].getRow());
		piece.shuffleDown();
		piece.shuffleDown();
		assertEquals(BlockType.blue, piece.piece[0].getBlockType());
		assertEquals(0, piece.row);
		
		put(board, BlockType.gray, 1, 14);
		piece.startMove(0, "drop");
		// The drop takes longer than 100 ms but no more than 150 ms; the gray at (1, 14) stops it
		// with its bottom block on row 13.
		piece.update(100);
		assertFalse(piece.isFinishedDropping());
		piece.update(50);
		assertTrue(piece.isFinishedDropping());
		assertEquals(11, piece.row);
		assertEquals(13, piece.piece[2].getRow());
		
		//a drop that starts during a gravity step ends where the drop lands
		Piece falling = new Piece(BlockType.red, BlockType.green, BlockType.blue, board);
		falling.placePiece(3);
		// Column 3 is empty, so the drop that starts partway through a gravity step ends at rows
		// 12 to 14.
		falling.startMove(0, "down");
		falling.update(100);
		falling.startMove(0, "drop");
		falling.update(150);
		falling.update(300);
		assertEquals(12, falling.row);
		assertEquals(14, falling.piece[2].getRow());
	}

	@Test
	public void theManagerPlacesALandedPieceHandsOverTheNextOneAndRemovesAWinnersPiece(){
		// A fixed seed makes the pieces the manager deals repeat from run to run.
		GameState.gameSeed = 1;
		ArrayList<Player> players = players(1);
		LocalGameManager manager = new LocalGameManager(board(players, 0), players.get(0));
		manager.startGame();
		Piece first = manager.currentPiece;
		Piece next = manager.upcomingPiece;
		assertEquals(3, first.column);
		manager.drop(1000);
		manager.update(150);
		assertNull(manager.currentPiece);
		// Once the landing completes, the piece's blocks are written into the board and
		// currentPiece is cleared; the upcoming piece takes over only on the following update.
		assertSame(first.piece[2], manager.localBoard.board[3][14]);
		assertSame(first.piece[0], manager.localBoard.board[3][12]);
		manager.update(16);
		assertSame(next, manager.currentPiece);
		assertEquals(0, next.row);
		Block top = next.piece[0];
		// Both calls are given the same time; together they leave the top block where it was.
		manager.shuffleUp(2000);
		manager.shuffleDown(2000);
		assertSame(top, next.piece[0]);
		assertFalse(players.get(0).isLostGame());
		//a winner's falling piece is removed
		next.startMove(0, "drop");
		// The player wins during a drop; the test expects the piece's blocks to be removed and the
		// drop never to finish.
		players.get(0).winGame();
		manager.update(16);
		manager.update(200);
		assertNull(next.piece[0]);
		assertFalse(next.isFinishedDropping());
	}

	/**
	 * A block at row 2 lies in the top three rows, so placePiece is expected to fail and the
	 * player to lose on the next update. After 10 s of updates, every block is expected to be
	 * gone.
	 */
	@Test
	public void aBlockInTheTopThreeRowsLosesAndTheBoardEmpties(){
		ArrayList<Player> players = players(1);
		LocalBoard board = board(players, 0);
		Piece piece = new Piece(BlockType.red, BlockType.green, BlockType.blue, board);
		put(board, BlockType.red, 5, 14);
		put(board, BlockType.red, 5, 2);
		assertFalse(piece.placePiece());
		board.update(16);
		assertTrue(players.get(0).isLostGame());
		for (int i = 0; i < 100; i++){
			board.update(100);
		}
		assertNull(board.board[5][14]);
		assertNull(board.board[5][2]);
	}

	/**
	 * Player 0 has 2 rows pending. A 12-block clear should send a row to player 1 and lower player
	 * 0's own count to 1; the next clear should go to player 2.
	 */
	@Test
	public void punishmentPushesGrayRowsUnderTheTargetAndTheTargetRotates(){
		ArrayList<Player> players = players(3);
		LocalBoard sender = board(players, 0);
		LocalBoard target = board(players, 1);
		players.get(0).addPunish(2);
		fillTwoRows(sender);
		sender.setCheckForMatches(true);
		for (int i = 0; i < 4; i++){
			sender.update(1000);
		}
		assertEquals(1, players.get(1).getPunishLevel());
		assertEquals(0, players.get(2).getPunishLevel());
		//counter-attack lowers the sender's own pending rows
		assertEquals(1, players.get(0).getPunishLevel());
		
		fillTwoRows(sender);
		sender.setCheckForMatches(true);
		for (int i = 0; i < 4; i++){
			sender.update(1000);
		}
		assertEquals(1, players.get(2).getPunishLevel());
		
		// Incoming rows wait: 300 ms without waitingForPiece leaves the red in place, and 300 ms
		// with it set pushes a full gray row in under it.
		Block red = put(target, BlockType.red, 0, 14);
		target.update(300);
		assertSame(red, target.board[0][14]);
		target.setWaitingForPiece(true);
		target.update(150);
		target.update(150);
		assertSame(red, target.board[0][13]);
		for (int c = 0; c < target.columns; c++){
			assertEquals(BlockType.gray, target.board[c][14].getBlockType());
		}
		assertNotNull(target.board[0][14]);
		assertFalse(players.get(1).isLostGame());
	}

	/**
	 * The three blues form a match while a row is pending. The gray row must arrive only after
	 * they are cleared, so the red ends at (3, 13) with an empty cell above the gray in column 0.
	 */
	@Test
	public void incomingRowsWaitUntilTheChainHasEnded(){
		ArrayList<Player> players = players(2);
		LocalBoard board = board(players, 1);
		Block blue = put(board, BlockType.blue, 0, 14);
		put(board, BlockType.blue, 1, 14);
		put(board, BlockType.blue, 2, 14);
		Block red = put(board, BlockType.red, 3, 14);
		players.get(1).addPunish(1);
		board.setWaitingForPiece(true);
		board.setCheckForMatches(true);
		board.update(100);
		board.update(300);
		assertSame(blue, board.board[0][14]);
		for (int i = 0; i < 3; i++){
			board.update(1000);
		}
		assertNull(board.board[0][13]);
		assertSame(red, board.board[3][13]);
		assertEquals(BlockType.gray, board.board[0][14].getBlockType());
	}

	/**
	 * Three gray rows push a block from row 3 to row 0, and the player is expected to lose within
	 * 301 ms.
	 */
	@Test
	public void aBlockPushedOffTheTopLoses(){
		ArrayList<Player> players = players(2);
		LocalBoard board = board(players, 1);
		put(board, BlockType.red, 0, 3);
		board.setWaitingForPiece(true);
		players.get(1).addPunish(3);
		board.update(300);
		board.update(1);
		assertTrue(players.get(1).isLostGame());
	}
}

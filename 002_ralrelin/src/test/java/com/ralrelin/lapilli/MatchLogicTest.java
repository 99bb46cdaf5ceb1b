/*
 * Checks findMatches against an expected grid, with each board written as rows of digits and a 1
 * in the expected grid marking a matched cell.
 */
package com.ralrelin.lapilli;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MatchLogicTest {

	//board[x][y] from rows of text, one digit a cell
	private static int[][] board(String... rows){
		// Width comes from the first row, so a shorter later row leaves zeros at its end.
		int[][] b = new int[rows[0].length()][rows.length];
		for (int y = 0; y < rows.length; y++){
			for (int x = 0; x < rows[y].length(); x++){
				b[x][y] = rows[y].charAt(x) - '0';
			}
		}
		return b;
	}
	
	private static void assertMatches(int[][] expected, int[][] board){
		int[][] found = new MatchLogic().findMatches(board);
		for (int x = 0; x < expected.length; x++){
			assertArrayEquals("column " + x, expected[x], found[x]);
		}
	}

	@Test
	public void findsRunsOfThreeOrMoreInRowsAndColumns(){
		// Only row 1's four 1s and the three 2s down column 2 are marked.
		assertMatches(board("0000", "1111", "0010", "0010", "0010"),
				board("3400", "1111", "4525", "3424", "2323"));
	}

	@Test
	public void findsRunsOnBothDiagonals(){
		assertMatches(board("1001", "0110", "0110", "1001"),
				board("5004", "0540", "0450", "4005"));
		//a run of three from column 0 up to row 0
		assertMatches(board("001", "010", "100"),
				board("006", "060", "600"));
	}

	@Test
	public void ignoresRunsOfTwoAndRunsOfEmptyOrGrayCells(){
		// The board holds only pairs of 1s and 2s, three 8s in row 1 and three 0s down column 3,
		// and none of them is expected to be marked.
		assertMatches(board("0000", "0000", "0000"),
				board("1120", "8880", "2210"));
	}
}

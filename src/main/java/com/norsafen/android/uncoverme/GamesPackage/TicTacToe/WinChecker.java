/*
 * Decides whether the last move completed a line on the 3x3 board, reading each cell's view id as
 * its mark. checkWin tests only the lines through the moved cell. On a hit, checkLine leaves the
 * symbol and line id in static fields for the caller to read right after.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.widget.ImageView;

public class WinChecker {
    // Cell ids: -1 = empty, 0 = circle, 1 = cross
    private static ImageView[] cells;
    /**
     * Keeps the value from the last winning check, because a miss does not clear it.
     */
    public static String winnerSymbol;
    public static int winningLineId;

    /**
     * Takes 1-based cell numbers and returns true when all three ids are equal. An id of 0 names
     * CIRCLE and any other id names CROSS.
     */
    private static boolean checkLine(int firstCell, int secondCell, int thirdCell, int lineID) {
        boolean lineWon = cells[firstCell - 1].getId() == cells[secondCell - 1].getId() && cells[secondCell - 1].getId() == cells[thirdCell - 1].getId();
        if (lineWon) {
            if (cells[firstCell - 1].getId() == 0) {
                winnerSymbol = "CIRCLE";
            } else {
                winnerSymbol = "CROSS";
            }
            winningLineId = lineID;
        }
        return lineWon;
    }

    /**
     * lastMove is 1-based, and every line tested passes through that cell. Because && stops at the
     * first winning line, winningLineId names that line. For example, lastMove 5 tests the middle
     * row, the middle column and both diagonals. Values outside 1 to 9 return false.
     */
    public static boolean checkWin(int lastMove, ImageView[] board) {
        cells = board;
        switch (lastMove) {
            case 1:
                if (!checkLine(1, 2, 3, 1) && !checkLine(1, 4, 7, 4) && !checkLine(1, 5, 9, 7)) {
                    return false;
                }
                break;
            case 2:
                if (!checkLine(1, 2, 3, 1) && !checkLine(2, 5, 8, 5)) {
                    return false;
                }
                break;
            case 3:
                if (!checkLine(1, 2, 3, 1) && !checkLine(3, 6, 9, 6) && !checkLine(3, 5, 7, 8)) {
                    return false;
                }
                break;
            case 4:
                if (!checkLine(4, 5, 6, 2) && !checkLine(1, 4, 7, 4)) {
                    return false;
                }
                break;
            case 5:
                if (!checkLine(4, 5, 6, 2) && !checkLine(2, 5, 8, 5) && !checkLine(1, 5, 9, 7) && !checkLine(3, 5, 7, 8)) {
                    return false;
                }
                break;
            case 6:
                if (!checkLine(4, 5, 6, 2) && !checkLine(3, 6, 9, 6)) {
                    return false;
                }
                break;
            case 7:
                if (!checkLine(7, 8, 9, 3) && !checkLine(1, 4, 7, 4) && !checkLine(3, 5, 7, 8)) {
                    return false;
                }
                break;
            case 8:
                if (!checkLine(7, 8, 9, 3) && !checkLine(2, 5, 8, 5)) {
                    return false;
                }
                break;
            case 9:
                if (!checkLine(7, 8, 9, 3) && !checkLine(3, 6, 9, 6) && !checkLine(1, 5, 9, 7)) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

}

package fme;

/**
 * Célula em falta numa tabela.
 */
class TabError {
    int row;
    int col;
    String titulo;

    TabError(int _row, int _col, String _titulo) {
        row = _row;
        col = _col;
        // Column titles use <br> to break over lines; a message needs them on one line.
        titulo = _titulo.replace("<br>", " ");
    }

    /** %L o número da linha (desde 1), %T o título da coluna; %o fica para CHValid_Msg. */
    String msg(String s) {
        // row is counted from 0, so row 0 prints as "1".
        return s.replace("%L", Integer.toString(row + 1)).replace("%T", titulo);
    }

    String msg(String s, String prefixo) {
        return prefixo + msg(s);
    }
}

/*
 * Holds one validation message with its source tag, an optional row and column (-1 when unset),
 * and the group that add_msg assigns.
 */
package fme;

/**
 * Uma mensagem de validação: 'E' erro ou 'W' aviso.
 */
class CHValid_Msg {
    static final String OBRIG = "Preenchimento obrigatório";
    String tag;
    char type = 'E';
    String text;
    int row = -1;
    int col = -1;
    CHValid_Grp grp;

    CHValid_Msg(String _tag, String _text) {
        tag = _tag;
        // Each "%o" in the text becomes the mandatory-field message, and a null text throws here.
        text = _text.replace("%o", OBRIG);
    }

    CHValid_Msg(String _tag, char _type, String _text) {
        this(_tag, _text);
        type = _type;
    }

    CHValid_Msg(String _tag, String _text, int _row, int _col) {
        this(_tag, _text);
        row = _row;
        col = _col;
    }
}

package fme;

/**
 * Coluna de uma tabela: xml = escrita no ficheiro; dado = dado do utilizador (só estas colunas
 * tornam uma linha não vazia e só estas são somadas por autocalc).
 */
class CHTabColModel {
    String tag;
    String col_name;
    boolean xml;
    boolean dado;
    CFType vld;
    /**
     * Leaves this column blank in the total rows of a quadro.
     */
    boolean disable_row_calc = false;
    /**
     * Shown as a check box and stored as "1" or "".
     */
    boolean is_check = false;

    CHTabColModel(String _tag, String _col_name, boolean _xml, boolean _dado, boolean visivel, CFType _vld) {
        tag = _tag;
        col_name = _col_name;
        xml = _xml;
        dado = _dado;
        vld = _vld;
    }
}

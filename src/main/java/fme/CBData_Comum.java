package fme;

import org.w3c.dom.Element;

/**
 * Base dos registos (CBRegisto) e das tabelas (CBTabela) guardados em CBData.
 */
abstract class CBData_Comum {
    String tag = "";
    /**
     * True only when the block's page exists; blocks that are not started are neither written nor
     * read.
     */
    boolean started = false;

    /** Tag da página onde o bloco é mostrado; leva a mensagem de validação à sua página. */
    public String getPagina() { return ""; }

    /** Aviso de uma alteração noutro bloco (ver CBRegisto_Params.bind_ano_cand_update). */
    public void on_external_update(String tag) {}

    /** Corre uma vez depois de criados todos os blocos. */
    void init() {}

    /** Corre depois de lido o ficheiro. */
    void after_open() {}

    /**
     * Empty by default; registos and tabelas override it.
     */
    void Clear() {}

    abstract String to_xml();

    abstract void from_xml(Element e);
}

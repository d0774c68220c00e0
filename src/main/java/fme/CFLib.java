/*
 * Keeps one shared CFType for each kind of value, pairing its check with the message shown when a
 * value is refused. VLD_ANO_CAND is the only one built from a subclass; it also limits the year to
 * the configured range.
 */
package fme;

/**
 * Os validadores dos campos e das colunas.
 */
class CFLib {
    static final CFType VLD_ANO = new CFType(CFType.ANO, "Ano inválido (aaaa)");
    static final CFType VLD_ANO_CAND = new CFType_AnoCand();
    static final CFType VLD_ANO_MES = new CFType(CFType.ANO_MES, "Ano-Mês inválido (aaaa-mm)");
    static final CFType VLD_DATA = new CFType(CFType.DATA, "Data inválida (aaaa-mm-dd)");
    static final CFType VLD_EMAIL = new CFType(CFType.EMAIL, "E-mail inválido");
    static final CFType VLD_INT = new CFType(CFType.INT, "Número inteiro inválido");
    static final CFType VLD_NIF = new CFType(CFType.NIF, "NIF inválido");
    static final CFType VLD_NUM = new CFType(CFType.NUM, "Número inválido");
    static final CFType VLD_PERC = new CFType(CFType.PERC, "Percentagem inválida (0 a 100)");
    /**
     * Per CFType.check, VALOR refuses zero and negatives, VALOR_0 allows zero but not negatives,
     * and VALOR_S allows negatives.
     */
    static final CFType VLD_VALOR = new CFType(CFType.VALOR, "Valor inválido (maior que zero)");
    static final CFType VLD_VALOR_0 = new CFType(CFType.VALOR_0, "Valor inválido");
    static final CFType VLD_VALOR_S = new CFType(CFType.VALOR_S, "Valor inválido");
}

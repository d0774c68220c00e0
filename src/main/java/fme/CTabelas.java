/*
 * Declares the lookup tables as static fields, built when the class is first used. Every row is
 * code then description, so the CTabela defaults cCol 0 and dCol 1 apply, and Concelhos adds a
 * third column. CActividades and CEstabs are built by their own classes.
 */
package fme;

/**
 * As tabelas de consulta do formulário: amostras curtas (8 CAE, 10 concelhos, 10 contas do POC,
 * 10 classes de despesa), que as listas completas substituem aqui mesmo, uma linha por código.
 */
class CTabelas {
    /**
     * Codes are four digits, with "9999" as the catch-all.
     */
    static CTabela AreasTecno = new CTabela("AreasTecno", new String[][] {
        {"0101", "Matemática"},
        {"0102", "Ciências da Computação e da Informação"},
        {"0103", "Ciências Físicas"},
        {"0104", "Ciências Químicas"},
        {"0201", "Engenharia Civil"},
        {"0202", "Engenharia Electrotécnica, Electrónica e Informática"},
        {"0203", "Engenharia Mecânica"},
        {"0205", "Engenharia dos Materiais"},
        {"9999", "Outras"}});

    static CTabela Cae = new CTabela("Cae", new String[][] {
        {"10110", "Abate de gado (produção de carne)"},
        {"13201", "Tecelagem de fio do tipo algodão"},
        {"25110", "Fabricação de estruturas de construções metálicas"},
        {"62010", "Actividades de programação informática"},
        {"71120", "Actividades de engenharia e técnicas afins"},
        {"72190", "Outra investigação e desenvolvimento das ciências físicas e naturais"},
        {"94110", "Actividades de organizações económicas e patronais"},
        {"94120", "Actividades de organizações profissionais"}});

    /**
     * Through lookup, a code other than "1" or "0", such as "", yields "".
     */
    static CTabela SimNao = new CTabela("SimNao", new String[][] {
        {"1", "Sim"},
        {"0", "Não"}});

    /** Coluna 2: código NUTS, cujos 3 primeiros caracteres são a NUTS II ("999" no estrangeiro). */
    static CTabela Concelhos = new CTabela("Concelhos", new String[][] {
        {"9999", "Estrangeiro", "99999"},
        {"0105", "Aveiro", "10201"},
        {"0205", "Beja", "10402"},
        {"0303", "Braga", "10102"},
        {"0603", "Coimbra", "10202"},
        {"0705", "Évora", "10401"},
        {"0805", "Faro", "10501"},
        {"1106", "Lisboa", "10301"},
        {"0811", "Portimão", "10501"},
        {"1312", "Porto", "10101"},
        {"1111", "Sintra", "10301"}});

    /**
     * Sizes 1 to 4, from smallest to largest.
     */
    static CTabela Dimensao = new CTabela("Dimensao", new String[][] {
        {"1", "Micro"},
        {"2", "Pequena"},
        {"3", "Média"},
        {"4", "Grande"}});

    /**
     * Built by its own class rather than from an inline array.
     */
    static CActividades Actividades = new CActividades();

    /**
     * Codes vary in length, and lookup compares whole strings, so "50" would match neither "501"
     * nor "502".
     */
    static CTabela TipoDesp = new CTabela("TipoDesp", new String[][] {
        {"11", "Aquisição de máquinas e equipamentos"},
        {"12", "Aquisição de software"},
        {"21", "Obras de adaptação"},
        {"31", "Estudos e diagnósticos"},
        {"41", "Assistência técnica e consultoria"},
        {"42", "Investigação contratada"},
        {"501", "Custos com pessoal técnico"},
        {"502", "Formação de recursos humanos"},
        {"61", "Promoção e divulgação"},
        {"999", "Despesas não elegíveis"}});

    /** As classes de despesa dos Honorários, também em TipoDesp. */
    static CTabela Honorarios = new CTabela("Honorarios", new String[][] {
        {"41", "Assistência técnica e consultoria"},
        {"42", "Investigação contratada"},
        {"31", "Estudos e diagnósticos"}});

    /**
     * Codes vary in length here too, and lookup returns the first row whose code is equal to the
     * value.
     */
    static CTabela Rubricas = new CTabela("Rubricas", new String[][] {
        {"421", "Terrenos e recursos naturais"},
        {"422", "Edifícios e outras construções"},
        {"423", "Equipamento básico"},
        {"424", "Equipamento de transporte"},
        {"426", "Equipamento administrativo"},
        {"431", "Despesas de instalação"},
        {"432", "Despesas de investigação e de desenvolvimento"},
        {"433", "Propriedade industrial e outros direitos"},
        {"62", "Fornecimentos e serviços externos"},
        {"64", "Custos com o pessoal"}});

    /**
     * Two-digit codes kept as strings, so the leading zero counts: "1" matches no row.
     */
    static CTabela Sectores = new CTabela("Sectores", new String[][] {
        {"01", "Indústria"},
        {"02", "Construção"},
        {"03", "Comércio"},
        {"04", "Turismo"},
        {"05", "Serviços"},
        {"06", "Transportes"},
        {"99", "Outros sectores"}});

    /**
     * Built by its own class as well.
     */
    static CEstabs Estabs = new CEstabs();

    /**
     * Each code is the first three characters of a Concelhos NUTS code; for example, "10301" for
     * Lisboa gives "103". The code "999" for abroad has no row, so its lookup returns "".
     */
    static CTabela NUTS_II = new CTabela("NUTS_II", new String[][] {
        {"101", "Norte"},
        {"102", "Centro"},
        {"103", "Lisboa"},
        {"104", "Alentejo"},
        {"105", "Algarve"}});
}

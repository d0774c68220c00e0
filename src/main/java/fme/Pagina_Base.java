package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * O que a janela principal pede a cada página.
 */
interface Pagina_Base extends Printable {
    void set_params(String tag, HashMap params);

    void print_page();

    void clear_page();

    /**
     * fmeFrame.validar_tudo collects each page's messages in configuration order.
     */
    CHValid_Grp validar_pg();
}

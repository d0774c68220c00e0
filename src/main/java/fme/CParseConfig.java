package fme;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

/**
 * Lê o ficheiro de configuração (UTF-8, linhas chave=valor, # comentário) para hconfig.
 * Cada linha "pagina=tag|Classe|Legenda|CHAVE=valor|..." acrescenta uma página a paginas.
 */
class CParseConfig {
    static HashMap hconfig = new HashMap();
    static Vector<String[]> paginas = new Vector<String[]>();

    /** false se o ficheiro não existe ou não se lê. */
    static boolean ler(String ficheiro) {
        // Both are cleared before the file is opened, so a failed read leaves them empty.
        hconfig.clear();
        paginas.clear();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(ficheiro), "UTF-8"))) {
            for (String l = r.readLine(); l != null; l = r.readLine()) {
                int i = l.indexOf('=');
                // Skips comment lines and lines with no '='. Only the first '=' splits a line, so
                // values may contain '='.
                if (l.trim().startsWith("#") || i < 0) continue;
                String k = l.substring(0, i).trim();
                String v = l.substring(i + 1).trim();
                // pagina lines can repeat and are kept in file order. For any other key, a later
                // line overwrites an earlier one.
                if (k.equals("pagina")) paginas.add(v.split("\\|"));
                else hconfig.put(k, v);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Os parâmetros CHAVE=valor de uma página (campos 3 em diante). */
    static HashMap params(String[] p) {
        HashMap h = new HashMap();
        // Fields 0 to 2 are the tag, class and caption.
        for (int i = 3; i < p.length; i++) {
            int k = p[i].indexOf('=');
            // Entries with no '=' or with an empty key are skipped.
            if (k > 0) h.put(p[i].substring(0, k).trim(), p[i].substring(k + 1).trim());
        }
        return h;
    }
}

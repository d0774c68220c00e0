/*
 * Prints the balance page onto an off-screen image and checks that the header, the table body and
 * the footer are drawn and that the page count has an end. escuros counts the pixels in a band of
 * rows whose low byte of RGB is under 128. On the white-filled image, a positive count shows that
 * something dark was drawn in that band.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

public class PrintTest extends FormTest {
    static int escuros(BufferedImage im, int y0, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++)
            for (int x = 0; x < im.getWidth(); x++)
                if ((im.getRGB(x, y) & 0xff) < 128) n++;
        return n;
    }

    @Test
    public void imprimeCabecalhoPaginaERodapesEmVariasFolhas() throws Exception {
        escreve(((Frame_IdProm_1) pagina("IdProm_1")).getJTextField_NomePromotor(), "Associação Empresarial do Norte");
        Frame_Balanco B = pagina("Balanco");
        try {
            // print_page sets the handler's header and footer text before any dialog is shown,
            // which the two asserts below rely on.
            B.print_page();
        } catch (HeadlessException e) {
            // sem ecrã não há diálogo de impressão; a folha desenha-se na mesma
        }
        assertEquals("Associação Empresarial do Norte", B.print_handler.footer_promotor);
        assertEquals("Balanços", B.print_handler.header);
        PageFormat pf = new PageFormat();
        BufferedImage im = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = im.createGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, im.getWidth(), im.getHeight());
        assertEquals(Printable.PAGE_EXISTS, B.print(g, pf, 0));
        int topo = (int) pf.getImageableY();
        int fundo = (int) (pf.getImageableY() + pf.getImageableHeight());
        // The top 25 points hold the header, the middle band from 60 points down to 30 above the
        // bottom holds the table, and the last 15 points hold the footer.
        assertTrue(escuros(im, topo, topo + 25) > 0);
        assertTrue(escuros(im, topo + 60, fundo - 30) > 1000);
        assertTrue(escuros(im, fundo - 15, fundo) > 0);
        assertEquals(Printable.PAGE_EXISTS, B.print(g, pf, 1));
        // Pages 0 and 1 exist, and page index 3 lies past the end.
        assertEquals(Printable.NO_SUCH_PAGE, B.print(g, pf, 3));
    }
}

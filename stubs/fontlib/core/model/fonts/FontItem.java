package fontlib.core.model.fonts;

/**
 * Stand-in for the font library's font entry: TypefaceFont only holds a list of them.
 */
public class FontItem {
}

// Stand-in for an obfuscated androidx core compat class: ExitAppClickListener only reads its static int a and never uses the value.
package b.j.c;

public class a_2 {
    public static int a;
}

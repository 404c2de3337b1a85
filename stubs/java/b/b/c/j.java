// Stand-in for the obfuscated AppCompat activity base that the content activities extend.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}

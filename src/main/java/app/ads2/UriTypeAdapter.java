/*
 * Gson TypeAdapter that converts android.net.Uri to and from its string form: write emits
 * uri.toString() and read parses a string token with Uri.parse, with JSON null matching a null Uri
 * both ways.
 */
package app.ads2;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UriTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object result;

        JsonToken peek = reader != null ? reader.peek() : null;

        if (peek == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it before null is
            // returned.
            reader.nextNull();
            result = null;
        } else {
            String str;
            if (reader != null) {
                str = reader.nextString();
                result = str;
            } else {
                str = null;
            }

            result = Uri.parse(str);
        }

        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Uri uri = (Uri) value;

        if (uri == null) {
            // With a null writer nothing is written for any value.
            if (writer != null) {
                writer.nullValue();
            }
        } else if (writer != null) {
            writer.value(uri.toString());
        }
    }
}

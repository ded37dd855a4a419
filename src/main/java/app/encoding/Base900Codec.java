/*
 * Turns bytes, decimal digit strings and text into base-900 code values appended as chars to a
 * StringBuilder. encodeBytes writes a mode char, packs each six bytes into five codes and writes
 * leftover bytes one per code. decodeNumeric turns runs of up to 44 digits into base-900 numbers.
 * encodeText walks text through four submodes, collects values below 30 and packs them two per
 * code. The static block fills upperReverse and lowerReverse from the two tables before any method
 * runs, and encodeText reads both.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 以 900 为基数的文本、数字和字节编码
 */
public final class Base900Codec
{
    /**
     * A byte's position in a table is its submode value and the byte is the character; only
     * positive bytes get a reverse entry.
     */
    public static final byte[] upperTable = new byte[] { },
                lowerTable = new byte[] { };

    /**
     * Indexed by a character below 128; each slot holds that character's table position, or -1
     * when it has none. encodeText picks its branch from this -1 test.
     */
    public static final byte[] upperReverse = new byte[ 128 ],
                            lowerReverse = new byte[ 128 ];

    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    /**
     * 初始化已定义好的反向编解码表
     */
    static
    {
        // Filling with -1 must come first, because a new byte array holds 0, which would read as a
        // valid position 0.
        Arrays.fill( upperReverse, ( byte ) -1 );

        for ( int i = 0; i < upperTable.length; i++ )
        {
            final byte value = upperTable[ i ];

            // Zero and negative bytes are skipped and never map back; a positive byte is at most
            // 127, so it fits the 128 slots.
            if ( value > 0 )
            {
                upperReverse[ value ] = ( byte ) i;
            }
        }

        Arrays.fill( lowerReverse, ( byte ) -1 );

        for ( int i = 0; i < lowerTable.length; i++ )
        {
            final byte value = lowerTable[ i ];

            if ( value > 0 )
            {
                lowerReverse[ value ] = ( byte ) i;
            }
        }
    }


    /**
     * 将输入的字节数组转换编码为 900 值并输出到指定的输出流
     *
     * @param input 一个字节数组，包含要编码的数据
     * @param offset 要编码的字节数
     * @param length 当前编码模式
     * @param output 包含结果代码的输出流
     */
    public static void encodeBytes(byte[] input,
                                   int offset,
                                   int length,
                                   StringBuilder output)
    {
        // A single byte in mode 0 gets U+0391. Otherwise a count divisible by 6 gets U+039C and
        // any other count gets U+0385: 12 bytes take U+039C, 13 take U+0385, and 0 bytes take
        // U+039C and nothing more.
        if ( offset == 1 &&
                  length == 0 )
        {
            output.append( '\u0391' );
        }

        else if (( offset % 6 == 0 ))
        {
            output.append( '\u039c' );
        }

        else
        {
            output.append( '\u0385' );
        }

        int i = 0;

        // Counts under 6 skip packing and leave i at 0, so every byte is written singly below.
        if ( offset >= 6 )
        {
            final int sequenceLength = 6, blockLength = 5;
            final char[] codeword = new char[ blockLength ];

            // limit is count minus 5 and i steps by 6, so a group starts only while six bytes
            // remain. For 14 bytes, groups start at 0 and 6, and i ends at 12.
            final int limit  = offset - sequenceLength + 1,
                      mantis = sequenceLength + 1 /* 6 + 1*/,
                      radix  = 900;

            long value;

            int j, c;

            for ( i = 0; i < limit; i += mantis - 1 )
            {
                // Compose five codes from six bytes
                value = 0L;

                for ( j = 0; j < sequenceLength; j++ )
                {
                    // Builds a 48-bit big-endian value; the 0xff mask stops negative bytes from
                    // sign-extending. 2^48 is below 900^5, so five base-900 digits always hold it.
                    value = ( value << 8 ) + ( input[ i + j ] & 0xff );
                }

                // assemble
                j = 0;

                do
                {
                    // Digits come out least significant first: bytes 00 00 00 00 03 85 give 901,
                    // stored as 1, 1, 0, 0, 0.
                    c = ( int ) ( value % radix );

                    codeword[ j ] = ( char ) c;
                    value        /= radix;
                }
                while ( ( ++j ) < blockLength );

                // Reversing writes the most significant digit first, so that example is appended
                // as 0, 0, 0, 1, 1.
                for ( j = codeword.length - 1; j >= 0; j-- )
                {
                    output.append( codeword[ j ] );
                }
            }
        }

        // Then the bytes as codes themselves
        int end = offset;

        // Bytes after the last full group go out one per code as values 0 to 255; for 14 bytes
        // these are bytes 12 and 13. Reads start at index 0 and run up to the count, so input must
        // hold at least that many bytes.
        for ( int e = end; i < e; i++ )
        {
            output.append(( char )( input[ i ] & 0xff ));
        }

    }

    /**
     * 将十进制数字串按 900 进制编码后追加到输出流
     *
     * @param p 数字串的起始位置
     * @param e 数字的个数
     * @param text 包含数字的文本
     * @param output 包含结果代码的输出流
     */
    public static void decodeNumeric(int p,
                                     int e,
                                     String text,
                                     StringBuilder output)
    {
        final int numDigitsInSegment = 44,
                  arrayLength = ( e / 3 ) + 1;

        final BigInteger radix = BigInteger.valueOf( 900L ),
                         zero = BigInteger.valueOf( 0L );

        // Scratch space for one segment's base-900 values; arrayLength only sets its starting
        // capacity.
        final StringBuilder digits = new StringBuilder( arrayLength );

        String group;

        BigInteger data;

        int i = 0, j, l, c;

        while ( i < e)
        {
            digits.setLength( 0 );

            // Read the string in segments of a maximum 44 decimal digits
            l = Math.min( numDigitsInSegment, e - i );

            // A 1 is put in front so leading zeros survive: "007" becomes 1007, giving codes 1 and
            // 107, where a bare 7 would lose the zeros. Non-digit characters make the BigInteger
            // constructor throw NumberFormatException, and p + e past the end of the text makes
            // substring throw.
            group = "1" + text.substring( p + i, p + i + l );

            data = new BigInteger( group );

            do
            {
                // Repeated mod and divide yield the digits least significant first, so 1123 gives
                // 223 and then 1. A full 45-digit segment value is below 900^16, so it never needs
                // more than 16 codes.
                c = data.mod( radix ).intValue();

                digits.append(( char ) c );

                data = data.divide( radix );
            }
            while ( ! data.equals( zero ) );

            j = digits.length();

            // append in reverse order
            while ( ( --j ) >= 0 )
            {
                // Reversed so the most significant code is written first: 1123 goes out as 1, 223.
                output.append( digits.charAt( j ) );
            }

            // A 50-digit input runs as a 44-digit segment and then a 6-digit one, each with its
            // own leading 1.
            i += l;
        }
    }

    /**
     * Only ASCII a to z and the space pass; any other letter returns false.
     */
    public static boolean isLowerOrSpace(char c)
    {
        return ( c == ' ' )                                     ||
               ( c >= 'a' && c <= 'z' );
    }

    /**
     * Only ASCII A to Z and the space pass.
     */
    public static boolean isUpperOrSpace(char c)
    {
        return ( c == ' ' )                                     ||
               ( c >= 'A' && c <= 'Z' );
    }

    /**
     * @param text 要编码的信息
     * @param start 此文本的起始位置
     * @param length 要编码的字符个数
     * @param codes 包含结果代码的输出流
     * @param mode 当前编码模式，可选[0, 1, 2, 3]
     * @return 新的编码模式: [0, 1, 2, 3]
     */
    public static int encodeText(CharSequence text,
                                 int start,
                                 int length,
                                 StringBuilder codes,
                                 int mode)
    {
        // Submode values: 26 is a space; 27 latches to lower case, or shifts one capital letter
        // while in mode 1; 28 latches between mode 2 and modes 0 or 1; 25 latches to mode 3; 29
        // shifts one symbol or leaves mode 3.
        final byte LATCH_STOP_A  = 26,
                   LATCH_STOP_A0 = 27,
                   SWITCH_BYTE   = 29;

        // Takes one value below 30 per step, before the values are packed two per code at the end.
        final StringBuilder pairs = new StringBuilder( length );

        boolean hasNextOrLast;
        int c;

        // The loop has no test and ends only in the packing block, once i reaches length. A branch
        // that changes mode uses continue without moving i, so the same character is encoded again
        // in the new mode. The first character is read before any check, so length must be at
        // least 1, and every character must be below 128 or a reverse-table lookup throws.
        for ( int i = 0, e = length, p; ; )
        {
            p = start + i;

            c = text.charAt( p );

            switch ( mode )
            {
                // 大写或空格模式
                case 0 :
                        if ( isUpperOrSpace(( char ) c ))
                        {
                            if ( c == 32 )
                            {
                                // space
                                pairs.append(( char ) LATCH_STOP_A );
                            }
                            else
                            {
                                // upper as-is
                                pairs.append(( char )( c - 'A' ));
                            }
                        }

                        else if ( isLowerOrSpace(( char ) c ))
                        {
                            // switch to lower
                            pairs.append(( char ) LATCH_STOP_A0 );

                            // Example: "Ab" in mode 0 gives 0, then 27 with a switch to mode 1,
                            // then b is read again and gives 1.
                            mode = 1;

                            continue;
                        }

                        else if ( upperReverse[ c ] != -1 )
                        {
                            // switch to mode 2
                            pairs.append(( char ) 28 );

                            mode = 2;

                            continue;
                        }
                        else
                        {
                            // shift a single symbol
                            pairs.append(( char ) SWITCH_BYTE );

                            // A character that is in neither letter class and is absent from
                            // upperReverse is shifted alone with 29 plus its lowerReverse value,
                            // and mode stays 0.
                            pairs.append(( char ) lowerReverse[ c ] );
                        }

                        break;

                // 小写或空格模式
                case 1 :
                        if ( isLowerOrSpace(( char ) c ))
                        {
                            if ( c == 32 )
                            {
                                // space
                                pairs.append(( char ) LATCH_STOP_A );
                            }
                            else
                            {
                                // lower as-is
                                pairs.append(( char )( c - 'a' ));
                            }
                        }
                        else if ( isUpperOrSpace(( char ) c ))
                        {
                            // shift a single upper
                            pairs.append(( char ) LATCH_STOP_A0 );

                            // Only this letter is shifted and mode stays 1, so "aBc" gives 0, 27,
                            // 1, 2.
                            pairs.append(( char )( c - 'A' ));
                        }
                        else if ( upperReverse[ c ] != -1 )
                        {
                            // switch to mode 2
                            pairs.append(( char ) 28 );

                            mode = 2;

                            continue;
                        }
                        else
                        {
                            // shift a single symbol
                            pairs.append(( char ) SWITCH_BYTE );

                            pairs.append(( char ) lowerReverse[ c ] );
                        }

                        break;

                case 2 :
                        // Mode 2 is left only for a character that upperReverse lacks. Letters and
                        // the space latch back to mode 0 or 1; anything else looks one character
                        // ahead.
                        if ( upperReverse[ c ] != -1 )
                        {
                            pairs.append(( char ) upperReverse[ c ] );
                        }
                        else
                        {
                            if ( isUpperOrSpace(( char ) c ) )
                            {
                                pairs.append(( char ) 28 );

                                mode = 0;

                                continue;
                            }
                            else if ( isLowerOrSpace(( char ) c ) )
                            {
                                pairs.append(( char ) LATCH_STOP_A0 );

                                mode = 1;

                                continue;
                            }
                            else
                            {
                                // A run of symbols latches to mode 3 with 25, while a lone symbol
                                // is shifted with 29. The look-ahead happens only while p + 1 is
                                // below length.
                                hasNextOrLast = ( p + 1 ) < e && lowerReverse[ text.charAt( p + 1 ) ] != -1;

                                if ( hasNextOrLast )
                                {
                                    // switch to symbol mode
                                    pairs.append(( char ) 25 );

                                    mode = 3;

                                    continue;
                                }
                                else
                                {
                                    // switch to [29]
                                    pairs.append(( char ) SWITCH_BYTE );

                                    pairs.append(( char ) lowerReverse[ c ] );
                                }

                            }
                        }

                        break;

                // 符号模式
                default :
                        // Mode 3 holds until a character that lowerReverse lacks, then writes 29,
                        // drops to mode 0 and reads that character again.
                        if ( lowerReverse[ c ] == -1 )
                        {
                            // back to upper mode
                            pairs.append(( char ) SWITCH_BYTE );

                            mode = 0;

                            continue;
                        }

                        pairs.append(( char ) lowerReverse[ c ] );

                        break;
            }

            i += 1;

            // Once all characters are handled, values are packed in pairs as 30 times the first
            // plus the second, at most 899. "AB " in mode 0 gives 0, 1, 26: the pair makes 1, and
            // the odd 26 is paired with 29, giving 30 × 26 + 29 = 809.
            if (( i ) >= e )
            {
                // pack every two values into one code
                int g = pairs.length();

                char d = 0;

                for ( int k = 0; k < g; k++ )
                {
                    if (( k % 2 ) != 0 )
                    {
                        d = ( char )( pairs.charAt( k ) + ( 30 * d ));

                        codes.append(( char ) d );
                    }
                    else
                    {
                        d = pairs.charAt( k );
                    }
                }

                if (( g % 2 ) != 0 )
                {
                    c = ( char )(( 30 * d ) + 29 );

                    codes.append(( char ) c );
                }

                break;
            }
        }

        // Returns the submode the text ended in, so a caller can pass it to the next call.
        return mode;
    }
}

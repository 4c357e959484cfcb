/*
 * Exercise is a serializable workout entry with its own text form. Fields are joined by ";%;" and
 * entries by "|^|". toExerciseArrayString writes a list in that form, and parseExerciseArrayString
 * reads it back. Parsing reads only the first six fields, so pC always comes back as 0 and
 * expanded as false.
 */
package com.ixnonor.crafts.keto

import java.io.Serializable

data class Exercise(
    val title: String,
    val duration: Long,
    val video: String?,
    var expanded: Boolean = false,
    val desc: String? = null,
    val loop : Int = 0,
    val code : String,
    val pC : Int = 0
) : Serializable {
    companion object {
        private const val stringDelimiter = ";%;"
        private const val arrayDelimiter = "|^|"

        /**
         * joinToString writes a null video or desc as the text "null", so that text becomes null
         * again here. A non-numeric duration or loop throws NumberFormatException.
         */
        private fun parseExerciseString(exerciseString: String): Exercise {
            val exerciseComponents = exerciseString.split(stringDelimiter)
            return Exercise(
                title = exerciseComponents[0],
                duration = exerciseComponents[1].toLong(),
                video = exerciseComponents[2].takeUnless { it == "null" },
                desc = exerciseComponents[3].takeUnless { it == "null" },
                loop = exerciseComponents[4].toInt(),
                code = exerciseComponents[5],
                pC = 0,
                expanded = false
            )
        }

        fun parseExerciseArrayString(exerciseArrayString: String): List<Exercise> {
            // Each entry ends with a delimiter, so the last split segment is empty. Segments with
            // fewer than six fields are dropped here, so they never reach the parser.
            return exerciseArrayString.split(arrayDelimiter)
                .filter { it.split(stringDelimiter).size >= 6 }
                .map { parseExerciseString(it) }


        }

        fun toExerciseArrayString(exercises: List<Exercise>): String {
            var str = ""
            exercises.forEach {
                // For two entries this gives "a|^|b|^|", with the delimiter after every entry,
                // including the last.
                str += it.toConcatenatedString() + arrayDelimiter
            }

            return str
        }
    }

    // Serialized form read back by parseExerciseString
    fun toConcatenatedString(): String = listOf(
        title,
        duration,
        video,
        desc,
        loop,
        code,
        pC
    ).joinToString(separator = stringDelimiter)
}

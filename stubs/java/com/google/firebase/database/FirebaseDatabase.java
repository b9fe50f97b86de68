/*
 * Stand-in for the Firebase Realtime Database (not served here). The whole tree is read from a
 * JSON file, named by the system property "nsbd.database" (default stubs/database.json), and is
 * read again when that property names another file.
 */
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

	private static FirebaseDatabase instance;
	private final String file;
	private final Map<String, Object> root;

	private FirebaseDatabase(String file, Map<String, Object> root) {
		this.file = file;
		this.root = root;
	}

	public static synchronized FirebaseDatabase getInstance() {
		String file = System.getProperty("nsbd.database", "stubs/database.json");
		if (instance == null || !instance.file.equals(file)) {
			instance = new FirebaseDatabase(file, load(file));
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> load(String file) {
		try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
			// Numbers stay as Gson's LazilyParsedNumber here, where Firebase gives Long or Double.
			Map<String, Object> tree = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
					.create().fromJson(reader, LinkedHashMap.class);
			return tree == null ? new LinkedHashMap<>() : tree;
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the database file " + file, e);
		}
	}

	public DatabaseReference getReference(String path) {
		// Paths go unchecked here, while Firebase rejects '.', '#', '$', '[' and ']'.
		return new DatabaseReference(root, path);
	}
}

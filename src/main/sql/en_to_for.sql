-- Sample data for assets/en_to_for.db (the build makes the database from this file).
CREATE TABLE IF NOT EXISTS `EnToFor` (`ID` INTEGER NOT NULL, `English_Word` TEXT, `Foreign_Word` TEXT, `English_Sense` TEXT, `Tags` TEXT, PRIMARY KEY(`ID`));
CREATE INDEX IF NOT EXISTS `idx_english_word` ON `EnToFor` (`English_Word`);
INSERT INTO EnToFor VALUES(1,'song','canción','a musical composition','["f", "Mexico"]');
INSERT INTO EnToFor VALUES(2,'speak','hablar','to talk','[]');
INSERT INTO EnToFor VALUES(3,'bus','camión','a large road vehicle','["m", "Mexico"]');
INSERT INTO EnToFor VALUES(4,'bus','guagua','a large road vehicle','["f", "Cuba"]');
INSERT INTO EnToFor VALUES(5,'car','coche','a motor vehicle','["m", "Spain"]');
INSERT INTO EnToFor VALUES(6,'now','ahorita','at this moment','["Mexico"]');
PRAGMA user_version = 1;
